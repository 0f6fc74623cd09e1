/*
 * Starts a media stream for one video of a Media, using the url of the server the user picked, and
 * then hides the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.settings.AppSettings;

public final class MediaDownloadListener implements View.OnClickListener {

    public final QualitySelectCallback owner;

    public final ArrayList sources;

    public final int index;

    public final Media media;

    public final int position;

    public final Dialog dialog;

    public MediaDownloadListener(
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

        AppSettings settings = owner.owner.holder.adapter.settings;
        // Index picks the server and position picks the video: index 1 with position 0 streams the
        // second server's url for the first video. Either value out of range throws
        // IndexOutOfBoundsException before the dialog hides.
        PlaybackLauncher.startMediaStream(
                (owner.owner).holder.adapter.context,

                ((ServerItem) (sources.get(
                        this.index
                ))).url,

                media,

                media.getVideos().get(
                        this.position
                )
        );
        dialog.hide();
    }
}
