package details;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;

import app.model.MediaSource;

/** The player chooser's "app's player" button on the film details screen: plays the link in the app's player. */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final MediaSource source;
    public final Dialog dialog;
    public final Media media;
    public final MovieDetailsActivity activity;
    public final String url;

    public EasyPlexClickListener(MediaSource source, Dialog dialog, Media media, MovieDetailsActivity activity, String url) {
        this.source = source;
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        activity.playInPlayer(media, url, source);
        dialog.dismiss();
    }
}
