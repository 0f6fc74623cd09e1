package details;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.model.MediaSource;
import app.ui.listeners.LoadingIndicator;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * Receives the video-host resolver's answer for one of the film's streams: hides the loading
 * indicator, then plays the only link, or lets the user pick a quality when the host gave several.
 * A failed resolution shows a toast.
 */
public final class LinkExtractCallback implements InterstitialAdHelper.AdHelperBinding {
    public final MovieDetailsActivity activity;
    public final LoadingIndicator indicator;
    public final Media media;
    public final int position;
    public final MediaSource source;

    public LinkExtractCallback(MovieDetailsActivity activity, LoadingIndicator indicator, Media media, int position, MediaSource source) {
        this.activity = activity;
        this.indicator = indicator;
        this.media = media;
        this.position = position;
        this.source = source;
    }

    public void onSuccess(ArrayList<ServerItem> list, boolean isMultiple) {
        if (indicator.isShowing()) {
            indicator.hide();
        }
        if (list == null || list.isEmpty()) {
            onError();
            return;
        }
        if (isMultiple) {
            String[] qualities = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                qualities[i] = list.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, (dialog, which) -> play(list.get(which).url));
            builder.show();
        } else {
            play(list.get(0).url);
        }
    }

    public void onError() {
        if (indicator.isShowing()) {
            indicator.hide();
        }
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    /** The resolved link, cast when a device is connected, else offered or played as the settings say. */
    private void play(String url) {
        if (activity.getCastSession() != null && activity.getCastSession().isConnected()) {
            activity.castMedia(media, url);
        } else if (activity.config.getSettings().getEnablePlayerChoice() == 1) {
            activity.showStreamDialog(media, url, source);
        } else {
            activity.playInPlayer(media, url, source);
        }
    }
}
