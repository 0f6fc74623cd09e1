package pin;

/** A received notification the home screen removes from its menu: the id of its notifications row. */
public final class PinInfo {
    public final String id;

    public PinInfo(String id) {
        this.id = id;
    }
}
