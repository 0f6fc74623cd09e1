package app.di;

import app.state.StateFactory;

/**
 * Holds the StateFactory that the player's ad states are made and cached by (ManagerProvider makes
 * one per request).
 */
public final class StateManager {
    public final StateFactory stateFactory;

    public StateManager(StateFactory stateFactory) {
        this.stateFactory = stateFactory;
    }
}
