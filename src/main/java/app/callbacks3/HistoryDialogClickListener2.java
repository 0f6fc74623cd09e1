/*
 * Click listener that runs a WatchedStatusUpdater for a history entry on the IO scheduler and then
 * dismisses the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Completable;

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
        CompositeDisposable actionQueue = owner.outer.actionQueue;
        WatchedStatusUpdater updater = new WatchedStatusUpdater(owner, history);
        // The subscription is added to the adapter's CompositeDisposable, so disposing or clearing
        // it cancels pending work; the dialog is dismissed at once without waiting for the task.
        actionQueue.add(Completable.fromAction(updater).subscribeOn(Schedulers.io()).subscribe());
        dialog.dismiss();

    }
}
