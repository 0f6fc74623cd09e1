package work;

/** A piece of work queued to run later. */
public interface PendingTask {
    void execute();
}
