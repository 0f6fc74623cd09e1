package playeractivity;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** The anime episode's resume record from the local database. The stored position is restored, else the item starts at 0. */
public final class AnimeResumeObserver implements Observer<Resume> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public AnimeResumeObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resume resume) {
        if (player.player == null) {
            return;
        }
        if (resume != null && resume.getResumePosition() != null) {
            player.player.seekTo(resume.getResumePosition().longValue());
        } else {
            player.player.seekTo(0L);
        }
    }
}
