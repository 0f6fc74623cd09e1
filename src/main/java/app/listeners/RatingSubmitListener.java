package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class RatingSubmitListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public RatingSubmitListener(AnimeDetailsActivity activity, Media media, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = AnimeDetailsActivity.REQUEST_CODE;
        Media media = this.media;
        // A rating of 0 is treated as no previous rating. Both branches report through the
        // rating observer.
        if (media.getRating() == 0) {
            // Math.round returns a long, and /2.0 divides in floating point. For example, 7.6
            // rounds to 8 and gives 4.0, and 9.4 rounds to 9 and gives 4.5.
            double rate = Math.round(PlaybackLauncher.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), false)) / 2.0;
            // Without a token nothing is sent; only a login-required toast is shown.
            if (this.activity.authStore.getAuth().getToken() != null) {
                this.activity.viewModel.repository.rate(media.getId(), rate, "anime").subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(this.activity, this.dialog, media));
            } else {
                PlaybackLauncher.showToast(this.activity, this.activity.getString(R.string.review_require_login));
            }
        } else {
            // the previous rating is added to the new one and the rounded sum is halved
            double rate = Math.round(PlaybackLauncher.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), false) + (double) media.getRating()) / 2.0;
            // With a previous rating of 3 and a new 7.6, the sum 10.6 rounds to 11 and gives 5.5.
            if (this.activity.authStore.getAuth().getToken() != null) {
                this.activity.viewModel.repository.rate(media.getId(), rate, "anime").subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(this.activity, this.dialog, media));
            } else {
                PlaybackLauncher.showToast(this.activity, this.activity.getString(R.string.review_require_login));
            }

        }
    }
}
