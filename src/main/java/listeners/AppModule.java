package listeners;

import java.util.ArrayList;
import java.util.List;

import player.listener.PlayerEventListener;

/** Holds a player and the listeners registered on it (ListenerNotifier reports to them). */
public final class AppModule {
    public final Player player;

    public AppModule(PlayerHandle instance) {
        this.player = new Player(instance);
    }

    /** The player handle and its registered event listeners. */
    public static final class Player {
        public final PlayerHandle instance;
        public final List<PlayerEventListener> listeners = new ArrayList<>();

        public Player(PlayerHandle instance) {
            this.instance = instance;
        }
    }
}
