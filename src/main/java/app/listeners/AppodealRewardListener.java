/*
 * Unlocks an episode once an Appodeal rewarded video finishes: onRewardedVideoFinished opens it
 * either at the stored position through the host or through the static
 * StreamDialogHelper.openEpisode, depending on startPlayback. All other callbacks are empty, and
 * unlike the AppLovin and Vungle listeners no new ad is requested afterwards.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.model.Episode;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamDialogHelper.ContextHolder host;
    public final boolean startPlayback;
    public final Episode item;
    public final int position;

    public AppodealRewardListener(StreamDialogHelper.ContextHolder contextHolder, boolean startPlayback, Episode episode, int position) {
        this.host = contextHolder;
        this.startPlayback = startPlayback;
        this.item = episode;
        this.position = position;
    }
    @Override
    public final void onRewardedVideoLoaded(boolean p0) {

    }
    @Override
    public final void onRewardedVideoFailedToLoad() {

    }
    @Override
    public final void onRewardedVideoShown() {

    }
    @Override
    public final void onRewardedVideoShowFailed() {

    }
    @Override
    public final void onRewardedVideoFinished(double v, String p1) {
        if (startPlayback) {
            host.openEpisodeAt(this.item, this.position);
        } else {
            StreamDialogHelper.openEpisode(host.helper, this.item);
        }
    }
    @Override
    public final void onRewardedVideoClosed(boolean p0) {

    }
    @Override
    public final void onRewardedVideoExpired() {

    }
    @Override
    public final void onRewardedVideoClicked() {

    }
}
