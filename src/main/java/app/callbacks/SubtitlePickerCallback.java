package app.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.subtitles.SubtitleTrack;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the subtitle tracks, keeps the SRT ones
 * and shows a subtitle language choice dialog.
 */
public final class SubtitlePickerCallback implements MaybeObserver {

    public final EasyPlexMainPlayer playerRef;

    /**
     * Instantiates a new Subtitle picker callback.
     */
    public SubtitlePickerCallback(EasyPlexMainPlayer playerRef) {
        this.playerRef = playerRef;
    }

    /**
     * Completion, errors and comment results are ignored; only onLoaded acts.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSuccess(Object downloaderSupportedHosters) {
        // Filter from only SRT subtitle formats
        var subtitleTrackList = (List<SubtitleTrack>) downloaderSupportedHosters;
        var finalSubtitleTrackList = new ArrayList<SubtitleTrack>();
        for (var subtitleTrack : subtitleTrackList) {
            // A track is kept only with a non-null charset, format exactly "srt", flag "1" and a
            // non-null URL.
            if (
                    !finalSubtitleTrackList.contains(subtitleTrack)
                            && subtitleTrack.getCharset() != null
                            && subtitleTrack.getFormat() != null
                            && !subtitleTrack.getFormat().isEmpty()
                            && Objects.equals(subtitleTrack.getFormat(), "srt")
                            && subtitleTrack.getFlag() != null
                            && subtitleTrack.getFlag().equals("1")
                            && subtitleTrack.getUrl() != null
            ) {
                var label = subtitleTrack.getLabel();
                var language = subtitleTrack.getLanguage();
                var charset = subtitleTrack.getCharset();
                var url = subtitleTrack.getUrl();
                // Each kept track adds one entry: a new track built from its URL, language, label
                // and charset.
                var defaultSubtitle = new SubtitleTrack(url, language, label, charset);
                finalSubtitleTrackList.add(defaultSubtitle);
            }
        }

        // Make a string array from our subTitle list
        var names = new String[finalSubtitleTrackList.size()];
        // names[i] matches list index i, so a tapped row maps to the same index in the list handed
        // to the click listener.
        for (var i = 0; i < finalSubtitleTrackList.size(); i++) {
            names[i] = finalSubtitleTrackList.get(i).getLabel();
        }

        // Create new alert dialog in order to let user choose its preferred subtitle language.
        var dialogBuilder = new AlertDialog.Builder(playerRef, R.style.MyAlertDialogTheme);
        dialogBuilder.setTitle(R.string.select_subs);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setItems(names, new SubtitleDownloadClickListener(this, finalSubtitleTrackList));
        // With no matching tracks the dialog still shows, with an empty list.
        dialogBuilder.show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }
}
