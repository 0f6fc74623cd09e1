package playeractivity;

import app.subtitles.SubtitleTrack;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;

/** Automatic subtitles: the episode's subtitle found in the chosen language is applied. */
public final class AutoEpisodeOpenSubsObserver implements Observer<List<SubtitleTrack>> {

    public final EasyPlexMainPlayer player;

    /** The subtitle language to apply (the "subs_default_lang" setting). */
    public final String language;

    public AutoEpisodeOpenSubsObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        player.disposables.add(disposable);
    }

    @Override
    public void onNext(List<SubtitleTrack> value) {
        for (SubtitleTrack track : value) {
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
