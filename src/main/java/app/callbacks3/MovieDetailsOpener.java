/*
 * Receives a Media item from an RxJava stream and opens the movie details screen for it, handing
 * the item over as the "movie" extra from the adapter's activity. Only onNext acts: subscription,
 * errors and completion are ignored, so a failed stream shows nothing.
 */
package app.callbacks3;

import android.content.Intent;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class MovieDetailsOpener implements Observer {

    public final HistoryAdapter.MediaDetailsHolder owner;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object t) {
        Media media = (Media) t;
        HistoryAdapter.MediaDetailsHolder holder = owner;
        Intent intent = new Intent(holder.helper.activity, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.helper.activity.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    public MovieDetailsOpener(HistoryAdapter.MediaDetailsHolder holder) {
        this.owner = holder;
    }
}
