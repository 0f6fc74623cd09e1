/*
 * Receives a Media item from an RxJava stream and opens the anime details screen for it, passing
 * the item under the "movie" extra and starting the screen from the adapter's activity. Only
 * onNext acts: subscription, error and completion events are ignored, so a failed lookup opens
 * nothing.
 */
package app.callbacks3;

import android.content.Intent;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class AnimeDetailsOpener implements Observer {

    public final HistoryAdapter.MediaDetailsHolder owner;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object t) {
        Media media = (Media) t;
        HistoryAdapter.MediaDetailsHolder holder = owner;
        Intent intent = new Intent(holder.helper.activity, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.helper.activity.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    public AnimeDetailsOpener(HistoryAdapter.MediaDetailsHolder holder) {
        this.owner = holder;
    }
}
