/*
 * Opens the first episode of a media source with the URL of the tapped server, then hides the
 * dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.video.model.ServerItem;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

public final class SourceClickListener implements View.OnClickListener {
    public final CastSessionHolder holder;
    public final ArrayList items;
    public final int index;
    public final MediaSource source;
    public final Dialog dialog;

    public SourceClickListener(CastSessionHolder holder, ArrayList items, int index, MediaSource source, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.index = index;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlaybackLauncher.openEpisode(
            holder.sourceHolder.details.helper.context,
            ((ServerItem) items.get(index)).url,
            (Episode) source.getEpisodes().get(0)
        );
        dialog.hide();
    }
}
