package app.vallevo;

import android.app.Dialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.SubmitResponse;

/**
 * The answer to a first rating of the series: on success the dialog closes and the series is loaded again, so the new rating shows; on
 * failure the dialog stays open and the error's message is shown.
 */
public final class RatingAddObserver implements Observer<SubmitResponse> {
    public final ValleVoActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingAddObserver(ValleVoActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull SubmitResponse response) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.loadSerie(media.getId());
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
