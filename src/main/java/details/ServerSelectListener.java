/*
 * Starts playback of the stream picked from the film's server list. The dialog's which is used
 * directly as an index into media.getVideos(), so the list rows must be in the same order as the
 * videos. A non-empty header or user agent is written to the shared AppConstants player fields
 * before any route starts. An empty or null one leaves the earlier value in place, so a later
 * stream may reuse a header set by an earlier pick. Then the first matching route runs: embed
 * page, host resolution, cast, chooser or the app's player.
 */
package details;

import android.content.DialogInterface;
import android.content.Intent;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.player.activities.EmbedActivity;

import app.model.MediaSource;
import app.ui.listeners.AppConstants;
import app.ui.listeners.LoadingIndicator;

/**
 * The film details screen's server list: the picked stream is handled as playMedia handles the
 * only one (header and user agent kept, embed page, host resolution, cast, player chooser or the
 * app's player).
 */
public final class ServerSelectListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ServerSelectListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An index outside the videos list throws here, before anything else happens.
        MediaSource source = media.getVideos().get(which);
        if (source.getHeader() != null && !source.getHeader().isEmpty()) {
            AppConstants.playerHeader = source.getHeader();
        }
        if (source.getUseragent() != null && !source.getUseragent().isEmpty()) {
            AppConstants.playerUserAgent = source.getUseragent();
        }
        // A null embed flag counts as not embedded; only the value 1 opens EmbedActivity with the
        // raw link.
        if (source.getEmbed() != null && source.getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", source.getLink());
            activity.startActivity(intent);
        } else if (source.getSupportedHosts() != null && source.getSupportedHosts() == 1) {
            LoadingIndicator indicator = new LoadingIndicator(activity);
            indicator.show();
            // The callback is set before find starts, so the helper's answer reaches this
            // LinkExtractCallback. That callback is handed the indicator shown above, the media,
            // the picked position and the source.
            activity.interstitialHelper.callback = new LinkExtractCallback(activity, indicator, media, which, source);
            activity.interstitialHelper.find(source.getLink());
        } else if (activity.getCastSession() != null && activity.getCastSession().isConnected()) {
            activity.castMedia(media, source.getLink());
        } else if (activity.config.getSettings().getEnablePlayerChoice() == 1) {
            activity.showStreamDialog(media, source.getLink(), source);
        } else {
            activity.playInPlayer(media, source.getLink(), source);
        }
    }
}
