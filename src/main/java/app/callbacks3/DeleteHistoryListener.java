package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The remove button of the remove-from-history sheet: deletes the entry from the history table,
 * takes it off the list and closes the sheet.
 */
public final class DeleteHistoryListener implements View.OnClickListener {

    public final Dialog dialog;
    public final History history;
    public final HistoryAdapter.MediaDetailsHolder holder;

    public DeleteHistoryListener(Dialog dialog, History history, HistoryAdapter.MediaDetailsHolder holder) {
        this.dialog = dialog;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HistoryAdapter adapter = holder.outer;
        String id = history.getId();
        adapter.actionQueue.add(Completable.fromAction(() -> adapter.mediaRepository.historyStore.deleteById(id))
                .subscribeOn(Schedulers.io()).subscribe());
        adapter.removeItem(history);
        dialog.dismiss();
    }
}
