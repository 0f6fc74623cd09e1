/*
 * RxJava observer that opens the details screen for a media item. Each onNext value, cast to
 * Media, goes into an Intent extra under "movie" and is started from the owning adapter's context.
 * Subscription, error and completion are ignored.
 */
package ui.browse;

import android.content.Intent;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AnimeOpenListener implements Observer {


    public AnimeOpenListener(AnimeAdapter.AnimeViewHolder holder) {
        this.holder = holder;
    }
    public final AnimeAdapter.AnimeViewHolder holder;

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onError(@NotNull Throwable th) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object obj) {

        // The adapter's context must already be set; AnimeListObserver assigns it when a list is
        // delivered.
        Intent intentDetails = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intentDetails.putExtra("movie", (Media)obj);

        holder.adapter.context.startActivity(intentDetails);
    }
}
