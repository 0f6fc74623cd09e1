package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.video.model.ServerItem;

/**
 * The app's own player button of the player sheet CastSessionDialogClickListener opens for a film
 * history entry (owner a ListenerHost): plays quality number index from the entry, then hides
 * the sheet.
 */
public final class CastPlayListener implements View.OnClickListener {
    public final ListenerHost host;
    public final Media media;
    public final History history;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;
    public final int mode;

    public CastPlayListener(ListenerHost host, Media media, History history, ArrayList qualities, int index, Dialog dialog, int mode) {
        this.host = host;
        this.media = media;
        this.history = history;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String url = ((ServerItem) qualities.get(index)).url;
        HistoryAdapter.MediaDetailsHolder.playMovie(host.binder.details, media, 0, history, url);
        dialog.hide();
    }
}
