/*
 * Opens ValleVoActivity for each media item an Rx stream emits, putting the item in the intent
 * under the "movie" extra and starting the activity from the adapter's context. Completion, errors
 * and subscription are ignored.
 */
package app.callbacks3;

import android.content.Intent;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ValleVoObserver implements Observer {
    public final /* synthetic */ HistoryAdapter.HistoryHolder playbackRouter;

    public ValleVoObserver(HistoryAdapter.HistoryHolder holder) {
        this.playbackRouter = holder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onNext(@NotNull Object object) {
        // Each emitted item must be a Media or the cast throws; putExtra with it compiles only
        // because Media is Parcelable or Serializable.
        Media media = (Media) object;
        HistoryAdapter.HistoryHolder holder = this.playbackRouter;
        Intent intent = new Intent(holder.adapter.mContext, ValleVoActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.mContext.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable subscription) {
    }
}
