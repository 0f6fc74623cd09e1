/*
 * Fills the comments header of the series screen from one loaded MediaSource. onNext counts its
 * comments and shows the section, and onError hides it. Subscription and completion need no
 * handling.
 */
package app.vallevo;

import android.view.View;

import androidx.annotation.NonNull;

import com.elvatia.R;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.model.MediaSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The series' comments: their count in the comments section; a failed request hides it. */
public final class SeriesLoadObserver implements Observer<MediaSource> {
    public final ValleVoActivity activity;

    public SeriesLoadObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull MediaSource source) {
        // A null comment list counts as 0, so the section still shows, with "0 " before the
        // comments_size string; with 12 comments the text starts "12 ".
        int size = source.getComments() == null ? 0 : source.getComments().size();
        activity.binding.commentsLayout.setVisibility(View.VISIBLE);
        activity.binding.commentsCount.setText(size + " " + activity.getString(R.string.comments_size));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Only the layout is hidden; a count written by an earlier onNext stays in the text view.
        activity.binding.commentsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
