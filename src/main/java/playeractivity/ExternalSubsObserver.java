package playeractivity;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Subtitles found by the external subtitle search: see EpisodeOpenSubsObserver. */
public final class ExternalSubsObserver extends EpisodeOpenSubsObserver {

    public ExternalSubsObserver(EasyPlexMainPlayer player) {
        super(player);
    }
}
