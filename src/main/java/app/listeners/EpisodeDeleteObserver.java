package app.listeners;

import android.widget.Toast;

import com.elvatia.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * The answer to an episode comment's delete (analytics.y_2 as the episode comments' delete
 * listener). The comments list already showed the delete; a refusal is reported with a toast.
 */
public final class EpisodeDeleteObserver implements Observer<Object> {
    public final StreamDialogHelper.ContextHolder holder;

    public EpisodeDeleteObserver(StreamDialogHelper.ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        Timber.d("Episode comment deleted");
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.helper.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
