/*
 * Resumes the history holder's flow with the stored history entry once an Appodeal rewarded video
 * finishes. Every other callback does nothing, including load and show failures and closing.
 */
package app.callbacks3;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.elvatia.data.local.entity.History;

public final class RewardedVideoHandler implements RewardedVideoCallbacks  {
    public final /* synthetic */ HistoryAdapter.HistoryHolder holder;
    public final /* synthetic */ History history;

    public RewardedVideoHandler(HistoryAdapter.HistoryHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // This runs only from onRewardedVideoFinished, so closing early or a failed load never
        // calls continueAfterAd.
        holder.continueAfterAd(history);
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }
}
