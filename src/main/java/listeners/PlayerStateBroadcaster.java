package listeners;

/**
 * Reports a player's state to the listeners registered on it (DispatchingRunnable's default kind
 * hands each of owner's listeners the owner's instance and the state).
 */
public final class PlayerStateBroadcaster {
    public final AppModule.Player owner;

    public PlayerStateBroadcaster(AppModule.Player owner) {
        this.owner = owner;
    }
}
