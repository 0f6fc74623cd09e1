/*
 * Starts the media player with the chosen server's url for a Media, then hides the dialog that
 * offered the choice.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.model.MediaSource;

public final class MediaShareListener implements View.OnClickListener {

    public final QualitySelectCallback owner;

    public final ArrayList sources;

    public final int index;

    public final Media media;

    public final int position;

    public final Dialog dialog;

    public MediaShareListener(
            QualitySelectCallback owner,
            ArrayList sources,
            int index,
            Media media,
            int position,
            Dialog dialog
    ) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // The context comes from the adapter reached through the callback's owner holder.
        Context context = (owner.owner).holder.adapter.context;

        // The chosen server's link is the URL to play.
        String url = ((ServerItem) (sources.get(
                this.index
        ))).url;

        AppSettings settings = owner.owner.holder.adapter.settings;

        // This lookup still runs, so a position past the end of the videos list throws here, even
        // though only the url and media reach the player.
        MediaSource video = media.getVideos().get(
                this.position
        );

        // Unlike the stream variant, this call receives the whole Media rather than a single
        // video.
        PlaybackLauncher.startMediaPlayer(
                context,

                url,

                media
        );
        dialog.hide();
    }
}
