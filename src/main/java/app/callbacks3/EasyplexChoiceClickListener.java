package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.model.ServerItem;

/**
 * The app's own player button of the player sheet PlayerChoiceCallback opens (mode 1, its only
 * use): plays the first resolved server from the history entry, then hides the sheet.
 */
public final class EasyplexChoiceClickListener implements View.OnClickListener {
    public final PlayerChoiceCallback callback;
    public final MediaSource source;
    public final History history;
    public final ArrayList servers;
    public final Dialog dialog;
    public final int mode;

    public EasyplexChoiceClickListener(PlayerChoiceCallback callback, MediaSource source, History history, ArrayList servers, Dialog dialog, int mode) {
        this.callback = callback;
        this.source = source;
        this.history = history;
        this.servers = servers;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String link = ((ServerItem) servers.get(0)).url;
        HistoryAdapter.MediaDetailsHolder.startPlayback(callback.holder.details, source, history, 0, link);
        dialog.hide();
    }
}
