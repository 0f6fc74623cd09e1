/*
 * Plays an episode from a history entry using the URL of the server the user tapped, then hides
 * the server dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.video.model.ServerItem;
import app.model.MediaSource;

public final class HistorySourceClickListener implements View.OnClickListener {
    public final CastSessionHolder holder;
    public final MediaSource source;
    public final ArrayList items;
    public final Dialog dialog;
    public final History history;
    public final int index;

    public HistorySourceClickListener(CastSessionHolder holder, MediaSource source, History history, ArrayList items, int index, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.history = history;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // This call always passes 0 as the fourth argument, whereas ActionClickListener mode 0
        // passes its index. Here index only selects the ServerItem in items.
        HistoryAdapter.MediaDetailsHolder.playEpisode(
            holder.sourceHolder.details,
            source,
            history,
            0,
            ((ServerItem) items.get(index)).url
        );
        dialog.hide();
    }
}
