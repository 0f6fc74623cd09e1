/*
 * Plays a history item once its servers have been extracted. With several qualities, the user
 * picks one from an alert list, and HistoryQualityClickListener resumes with the same resolver,
 * history and media. With a single quality, the first source's URL goes straight to
 * ValleVoActivity.startStream. Errors and empty lists show a toast through PlaybackLauncher.
 */
package app.vallevo;

import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

public final class HistorySourcesCallback implements InterstitialAdHelper.AdHelperBinding {

    /**
     * Details-screen holder whose activity is the context for dialogs, toasts and startStream.
     */
    public final ValleVoHolder holder;
    /**
     * Passed through unchanged to startStream and to the quality listener.
     */
    public final MediaSource linkResolver;
    public final History history;
    public final Media media;

    public HistorySourcesCallback(ValleVoHolder holder, MediaSource linkResolver, History history, Media media) {
        this.holder = holder;
        this.linkResolver = linkResolver;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onSuccess(ArrayList<ServerItem> sources, boolean multiQuality) {
        final ValleVoHolder h = holder;

        if (multiQuality) {
            if (sources == null) {
                PlaybackLauncher.showToast(h.activity, "NULL");
                return;
            }

            // Labels follow list order, so the picked item index selects the matching source.
            CharSequence[] labels = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                labels[i] = sources.get(i).quality;
            }

            ValleVoActivity activity = h.activity;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            dialogBuilder.setTitle(h.activity.getString(R.string.select_qualities));
            dialogBuilder.setCancelable(true);

            dialogBuilder.setItems(labels, new HistoryQualityClickListener(this, linkResolver, sources, history, media));
            dialogBuilder.show();
            // Returns so the single-quality path below is not also taken.
            return;
        }

        // In single-quality mode the first source is played. A null or empty list is reported as an error.
        if (sources == null || sources.isEmpty()) {
            onError();
            return;
        }
        // Only the first source is played; any further sources are ignored in this mode.
        ValleVoActivity.startStream(h.activity, sources.get(0).url, history, linkResolver, media);
        Timber.d("URL IS :%s", sources.get(0).url);
    }

    /**
     * Uses the application context, so the toast does not depend on the activity's window.
     */
    @Override
    public final void onError() {
        PlaybackLauncher.showToast(holder.activity.getApplicationContext(), "Error");
    }
}
