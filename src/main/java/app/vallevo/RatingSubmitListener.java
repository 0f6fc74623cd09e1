/*
 * Combines four seek-bar scores into one rating for a series and submits it through the media view
 * model's repository. If the media already has a user rating, the new score is averaged with it
 * and the response goes to an update observer. An unrated item has its halved score sent to an add
 * observer instead. Both paths need an access token; without one, a login-required toast appears
 * and nothing is sent. Requests run on a new thread and their results are handled on the main
 * thread.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import api.SearchViewModel2;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.xw.repo.BubbleSeekBar;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class RatingSubmitListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Media media;
    public final BubbleSeekBar firstRatingBar;
    public final BubbleSeekBar secondRatingBar;
    public final BubbleSeekBar thirdRatingBar;
    public final BubbleSeekBar fourthRatingBar;
    public final Dialog dialog;

    public RatingSubmitListener(ValleVoActivity valleVoActivity, Media media, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = valleVoActivity;
        this.media = media;
        this.firstRatingBar = bubbleSeekBar;
        this.secondRatingBar = bubbleSeekBar2;
        this.thirdRatingBar = bubbleSeekBar3;
        this.fourthRatingBar = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ValleVoActivity valleVoActivity = this.activity;
        int i = ValleVoActivity.defaultFlag;
        boolean hasRating = false;
        // A stored rating of exactly 0.0 counts as no rating, so such an item takes the add path.
        if (this.media.getUserRating() != 0.0f) {
            hasRating = true;
        }
        BubbleSeekBar bubbleSeekBar = this.firstRatingBar;
        BubbleSeekBar bubbleSeekBar2 = this.secondRatingBar;
        BubbleSeekBar bubbleSeekBar3 = this.thirdRatingBar;
        BubbleSeekBar bubbleSeekBar4 = this.fourthRatingBar;
        Dialog dialog = this.dialog;
        if (hasRating) {
            double currentRating = (double) this.media.getUserRating();
            // Averages the new score with the stored one. The rounded sum is halved as a double:
            // 7.0 and 8.0 round to 15, which becomes 7.5.
            double round = Math.round(PlaybackLauncher.calculateRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), bubbleSeekBar3.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), false) + currentRating) / 2.0;
            if (valleVoActivity.tokenManager.getToken().getAccessToken() != null) {
                SearchViewModel2 apiViewModel = valleVoActivity.mediaViewModel;
                String media_id = this.media.getId();
                // The media type sent is the literal "serie". The update observer receives the
                // activity, dialog and media to handle the response.
                apiViewModel.repository.submitRating(media_id, round, "serie").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingUpdateObserver(activity, dialog, media));
                return;
            }
            // Showing the toast leaves the rating dialog open.
            PlaybackLauncher.showToast(valleVoActivity, valleVoActivity.getString(R.string.review_require_login));
            return;
        }

        // The same halving without the stored score: a computed 9.0 becomes 4.5.
        double round2 = Math.round(PlaybackLauncher.calculateRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), bubbleSeekBar3.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), false)) / 2.0;
        if (valleVoActivity.tokenManager.getToken().getAccessToken() != null) {
            SearchViewModel2 apiViewModel2 = valleVoActivity.mediaViewModel;
            String media_id2 = this.media.getId();
            // This is the same request as the rated path, but the response goes to the add
            // observer.
            apiViewModel2.repository.submitRating(media_id2, round2, "serie").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingAddObserver(activity, dialog, media));
            return;
        }
        PlaybackLauncher.showToast(valleVoActivity, valleVoActivity.getString(R.string.review_require_login));
    }
}
