/*
 * On a click in the player chooser dialog, passes the details activity, the stream URL and the
 * film to PlaybackLauncher.launchMovieWebPlayer, then dismisses the dialog; the constructor only
 * stores the values that the click reads later.
 */
package webcast;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;

import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

/** The player chooser's Web Video Caster button on the film details screen. */
public final class WebCastClickListener implements View.OnClickListener {
    public final MediaSource source;
    public final Dialog dialog;
    public final Media media;
    public final MovieDetailsActivity activity;
    public final String url;

    /**
     * Every field is final and set once here, so a click acts on the values given when the
     * listener was built.
     */
    public WebCastClickListener(MediaSource source, Dialog dialog, Media media, MovieDetailsActivity activity, String url) {
        this.source = source;
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.launchMovieWebPlayer(activity, url, media);
        dialog.dismiss();
    }
}
