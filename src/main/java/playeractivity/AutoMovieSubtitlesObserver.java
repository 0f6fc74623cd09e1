package playeractivity;

import app.model.StreamLink;
import app.subtitles.SubtitleTrack;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Automatic subtitles: the film's subtitle file in the chosen language is applied. */
public final class AutoMovieSubtitlesObserver implements Observer<StreamLink> {

    public final EasyPlexMainPlayer player;

    /** The subtitle language to apply (the "subs_default_lang" setting). */
    public final String language;

    public AutoMovieSubtitlesObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        player.disposables.add(disposable);
    }

    @Override
    public void onNext(StreamLink value) {
        if (value.getSubtitles() == null) {
            return;
        }
        for (SubtitleTrack track : value.getSubtitles()) {
            if (language != null && (language.equalsIgnoreCase(track.getLang()) || language.equalsIgnoreCase(track.getLabel()))) {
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
