/*
 * Starts playback on the anime details screen once an Appodeal rewarded video has been watched to
 * the end. Every other rewarded-video event is received and ignored, so closing the video early or
 * a failed load leaves playback unstarted.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardedVideoCallback implements RewardedVideoCallbacks {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AnimeRewardedVideoCallback(AnimeDetailsActivity activity,
                                      History history,
                                      Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and currency passed in are not used; finishing the video is enough to
        // play the stored history and media.
        activity.startPlayback(history, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
