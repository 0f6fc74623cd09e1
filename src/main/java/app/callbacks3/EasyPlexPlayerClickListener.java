package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.model.ServerItem;

/**
 * The app's own player button of the player sheet QualitySelectionHandler opens for a history
 * entry's single resolved link: plays list's first server from the entry, then hides the sheet.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final QualitySelectionHandler handler;
    public final MediaSource source;
    public final History history;
    public final int position;
    public final ArrayList list;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(QualitySelectionHandler handler, MediaSource source, History history, int position, ArrayList list, Dialog dialog) {
        this.handler = handler;
        this.source = source;
        this.history = history;
        this.position = position;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String link = ((ServerItem) list.get(0)).url;
        HistoryAdapter.MediaDetailsHolder.startPlayback(handler.holder.outer, source, history, position, link);
        dialog.hide();
    }
}
