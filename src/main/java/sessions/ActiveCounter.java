package sessions;

/**
 * Counts the handles that are active; when the first one becomes active, onFirstActive runs
 * (callers synchronize on the counter).
 */
public abstract class ActiveCounter {
    public int count;

    public abstract void onFirstActive();
}
