/*
 * Plays an episode after a Vungle ad: the stored holder, episode and position go to the holder's
 * playEpisode when the single-argument onAdEnd fires. Every other callback is empty, including
 * onError and the three-argument onAdEnd, so only that one form starts playback.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.model.Episode;

/**
 * Vungle ad shown before an episode of the player's episode rows (PlaybackActionClickListener):
 * when the ad ends the episode plays.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final int position;
    public final Context context;
    public final EpisodeAdsAdapter.ViewHolder holder;
    public final Episode item;

    public VunglePlayListener(int position, Context context, EpisodeAdsAdapter.ViewHolder holder, Episode item) {
        this.position = position;
        this.context = context;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
        // This form carries no completion flag, so the episode plays whether or not the ad was
        // watched to the end.
        holder.playEpisode(item, position, context);
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
