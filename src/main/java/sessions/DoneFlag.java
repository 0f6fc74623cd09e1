package sessions;

/** A flag that a task sets once it has run. */
public class DoneFlag {
    public volatile boolean done;
}
