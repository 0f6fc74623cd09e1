/*
 * Continues with an episode once a rewarded video has been watched to the end. Only
 * onRewardedVideoFinished acts. With showAdFirst true it plays the episode at position through the
 * view holder; otherwise it passes the episode to CommentsFragment.handleEpisode, the same
 * branching InterstitialDownloadListener uses on dismissal. Closing, expiry, a failed load or a
 * failed show triggers nothing.
 */
package app.vallevo;

import com.appodeal.ads.RewardedVideoCallbacks;
import app.model.Episode;

public final class RewardedVideoResumeListener implements RewardedVideoCallbacks {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final boolean showAdFirst;
    public final Episode episode;
    public final int position;

    public RewardedVideoResumeListener(CommentsFragment.EpisodeViewHolder episodeViewHolder, boolean z, Episode episode, int i) {
        this.holder = episodeViewHolder;
        this.showAdFirst = z;
        this.episode = episode;
        this.position = i;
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
        // The reward amount and reward name are ignored; finishing the video is enough to proceed.
        boolean z = this.showAdFirst;
        Episode episode = this.episode;
        CommentsFragment.EpisodeViewHolder episodeViewHolder = this.holder;
        if (z) {
            episodeViewHolder.playEpisode(episode, this.position);
        } else {
            CommentsFragment.handleEpisode(episodeViewHolder.outer, episode);
        }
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
