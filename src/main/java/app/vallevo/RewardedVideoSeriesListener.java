/*
 * Moves the series screen on to its player after a rewarded video finishes, calling
 * ValleVoActivity.continueToPlayer with the History and Media given at construction. Every other
 * callback is empty, so closing, expiry, or a failed load or show leaves the user where they are.
 */
package app.vallevo;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

public final class RewardedVideoSeriesListener implements RewardedVideoCallbacks {

    public final History history;
    public final Media media;
    public final ValleVoActivity activity;

    public RewardedVideoSeriesListener(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }



    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        int i = ValleVoActivity.AD_CODE;
        // The amount and reward name are not checked; finishing alone continues to the player.
        this.activity.continueToPlayer(this.history, this.media);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }
}
