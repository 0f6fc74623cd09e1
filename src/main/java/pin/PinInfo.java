package pin;

/** A title kept for offline use that the home screen can remove: the id of its downloads row. */
public final class PinInfo {
    public final String id;

    public PinInfo(String id) {
        this.id = id;
    }
}
