package playeractivity;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Stores the history entry (player.watchHistory) of a film (replacing its entry). Runs on the IO scheduler. */
public final class UpdateMovieHistoryAction implements Action {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public UpdateMovieHistoryAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    public UpdateMovieHistoryAction(EasyPlexMainPlayer player) {
        this(player, 0);
    }

    @Override
    public void run() {
        player.mediaRepository.addToHistory(player.watchHistory);
    }
}
