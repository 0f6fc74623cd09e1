package app.callbacks;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/**
 * A subtitle request made for the player (SubtitleSelectionObserver is one): the unzip consumers and
 * the delayed apply runnables reach the player through it, as player or as context.
 */
public abstract class SubtitleLoader {
    public final EasyPlexMainPlayer player;
    public final EasyPlexMainPlayer context;

    protected SubtitleLoader(EasyPlexMainPlayer player) {
        this.player = player;
        this.context = player;
    }
}
