package playeractivity;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Stores the history entry (player.watchHistory) of an episode (replacing its entry). Runs on the IO scheduler. */
public final class UpdateEpisodeHistoryAction implements Action {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public UpdateEpisodeHistoryAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    public UpdateEpisodeHistoryAction(EasyPlexMainPlayer player) {
        this(player, 0);
    }

    @Override
    public void run() {
        player.mediaRepository.addToHistory(player.watchHistory);
    }
}
