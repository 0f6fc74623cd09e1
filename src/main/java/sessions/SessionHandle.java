package sessions;

/** One user of an ActiveCounter; acquired says whether it has been counted already. */
public class SessionHandle {
    public final ActiveCounter counter;
    public boolean acquired;

    public SessionHandle(ActiveCounter counter) {
        this.counter = counter;
    }
}
