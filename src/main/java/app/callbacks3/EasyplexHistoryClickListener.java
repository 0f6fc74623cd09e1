package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.model.ServerItem;

/**
 * The app's own player button of the player sheet QualityPickerCallback opens: plays the first
 * resolved server from the history entry, then hides the sheet.
 */
public final class EasyplexHistoryClickListener implements View.OnClickListener {
    public final QualityPickerCallback callback;
    public final MediaSource source;
    public final History history;
    public final int position;
    public final ArrayList servers;
    public final Dialog dialog;

    public EasyplexHistoryClickListener(QualityPickerCallback callback, MediaSource source, History history, int position, ArrayList servers, Dialog dialog) {
        this.callback = callback;
        this.source = source;
        this.history = history;
        this.position = position;
        this.servers = servers;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String link = ((ServerItem) servers.get(0)).url;
        HistoryAdapter.MediaDetailsHolder.startPlayback(callback.binder.details, source, history, position, link);
        dialog.hide();
    }
}
