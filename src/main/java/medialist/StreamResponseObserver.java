package medialist;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import ui.browse.StreamAdapter;

/**
 * A live channel's details, fetched from a row of the streams list (ui.browse.StreamAdapter, its
 * more button: StreamActionClickListener): the streaming details screen opens with it under
 * "movie".
 */
public final class StreamResponseObserver implements Observer<Media> {

    public final StreamAdapter.StreamViewHolder holder;

    public StreamResponseObserver(StreamAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.owner.disposables.add(d);
    }

    @Override
    public void onNext(@NonNull Media media) {
        Context context = holder.owner.context;
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
