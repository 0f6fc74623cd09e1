/*
 * Does the same as the rating observer, but for review submissions: onNext closes the review
 * dialog, shows the review_sent toast, asks the view model to reload the media by id and then
 * refreshes the activity. onError only shows the error message in a toast, so the dialog stays
 * open.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

import responses.SubmitResponse;

public final class ReviewSubmitObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog, Media media) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable result) {

    }

    @Override
    public final void onNext(@NotNull Object object) {
        SubmitResponse weCommentaryResponse = (SubmitResponse) object;
        // Dismissal comes first, so the dialog is already closed if the reload calls below throw.
        this.dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.loadDetails(media.getId());
        activity.refreshDetails();
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        String message = throwable.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
