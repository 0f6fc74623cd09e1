package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import app.tasks.ActionQueue;

/**
 * Queues a {@link WatchedStatusUpdater} task for the history item and dismisses the dialog.
 */
public final class HistoryDialogClickListener2 implements View.OnClickListener {
    public final HistoryAdapter.MediaDetailsHolder owner;
    public final History history;
    public final Dialog dialog;

    public HistoryDialogClickListener2(Dialog dialog, History history,
                                HistoryAdapter.MediaDetailsHolder owner) {
        this.owner = owner;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The updater is queued on the adapter's ActionQueue, and the dialog is dismissed right
        // after enqueueing without waiting for the update to run.
        ActionQueue actionQueue = owner.outer.actionQueue;
        WatchedStatusUpdater updater = new WatchedStatusUpdater(owner, history);
        actionQueue.enqueue(new fr.a_2(updater).d(qr.a_2.b).a());
        dialog.dismiss();

    }
}
