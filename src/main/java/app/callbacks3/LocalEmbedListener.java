package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.video.model.ServerItem;

/**
 * The app's own player button of the player sheet CastSessionChoiceListener opens for a film
 * entry's chosen server (items = the servers, index = the clicked one, videoIndex = the film's
 * video); plays it from the history entry and hides the sheet.
 */
public final class LocalEmbedListener implements View.OnClickListener {
    public final CastSessionHolder holder;
    public final Media media;
    public final int videoIndex;
    public final History history;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;

    public LocalEmbedListener(CastSessionHolder holder, Media media, int videoIndex, History history, ArrayList items, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.videoIndex = videoIndex;
        this.history = history;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String url = ((ServerItem) items.get(index)).url;
        HistoryAdapter.MediaDetailsHolder.playMovie(holder.sourceHolder.details, media, videoIndex, history, url);
        dialog.hide();
    }
}
