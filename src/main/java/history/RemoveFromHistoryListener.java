package history;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Series;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The remove dialog's delete button: the series is deleted from the lists on the IO scheduler and
 * the dialog is dismissed at once, whatever the outcome.
 */
public final class RemoveFromHistoryListener implements View.OnClickListener {
    public final MovieHistoryAdapter.HistoryViewHolder holder;
    public final Series series;
    public final Dialog dialog;

    public RemoveFromHistoryListener(MovieHistoryAdapter.HistoryViewHolder holder, Series series, Dialog dialog) {
        this.holder = holder;
        this.series = series;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MovieHistoryAdapter adapter = holder.adapter;
        adapter.disposables.add(Completable.fromAction(() -> adapter.repository.removeSeries(series))
                .subscribeOn(Schedulers.io()).subscribe());
        dialog.dismiss();
    }
}
