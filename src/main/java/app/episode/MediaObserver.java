package app.episode;

import app.episode.CarouselAdapter.SeriesDetailsHolder;
import android.content.Intent;
import android.widget.Toast;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the streaming details screen for each emitted Media. Errors show a short message; completion is ignored.
 */
public final class MediaObserver implements Observer, SingleObserver {

    public final SeriesDetailsHolder holder;

    public MediaObserver(SeriesDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Toast.makeText(holder.adapter.context, "Could not load details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {}

    @Override
    public void onNext(@NotNull Object connection) {
        // Every emitted value is cast to Media. Any other type throws ClassCastException.
        Media media = (Media)connection;
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
    @Override
    public void onSubscribe(@NotNull Disposable comment) {}

    /** The same, for a single answer (a featured live channel, MediaActionClickListener kind 2). */
    @Override
    public void onSuccess(@NotNull Object connection) {
        onNext(connection);
    }

}
