package playeractivity;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Stores the film's resume record (player.resumeState) in the local database. Runs on the IO scheduler. */
public final class SaveMovieResumeAction implements Action {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public SaveMovieResumeAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    public SaveMovieResumeAction(EasyPlexMainPlayer player) {
        this(player, 0);
    }

    @Override
    public void run() {
        player.mediaRepository.resumeDao.saveResume(player.resumeState);
    }
}
