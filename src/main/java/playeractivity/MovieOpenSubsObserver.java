package playeractivity;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Subtitles found for the film (subtitle search): see EpisodeOpenSubsObserver. */
public final class MovieOpenSubsObserver extends EpisodeOpenSubsObserver {

    public MovieOpenSubsObserver(EasyPlexMainPlayer player) {
        super(player);
    }
}
