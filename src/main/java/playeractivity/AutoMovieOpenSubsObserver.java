package playeractivity;

import app.subtitles.SubtitleTrack;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;

/** Automatic subtitles: the first subtitle found for the film is applied. */
public final class AutoMovieOpenSubsObserver implements Observer<List<SubtitleTrack>> {

    public final EasyPlexMainPlayer player;

    public AutoMovieOpenSubsObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        player.disposables.add(disposable);
    }

    @Override
    public void onNext(List<SubtitleTrack> value) {
        for (SubtitleTrack track : value) {
            if (track.getUrl() != null) {
                player.applySubtitle(track.getUrl(), track.getLabel() != null ? track.getLabel() : track.getLang());
                return;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // No subtitles found: the item plays on without them.
    }

    @Override
    public void onComplete() {
    }
}
