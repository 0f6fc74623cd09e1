/*
 * Loads a Unity ad and then plays an episode. The same object is both the load listener and the
 * show listener, so once a placement loads, the show call routes its callbacks back here. When the
 * show completes, the stored episode and position go to the holder's playEpisode. The
 * load-failure, show-failure, start and click callbacks are empty, so the episode does not play
 * through those paths.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.Episode;

/**
 * Unity ad before an episode of the player's episode rows (PlaybackActionClickListener): shown
 * once loaded; when the show completes the episode plays.
 */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final int position;
    public final Context context;
    public final EpisodeAdsAdapter.ViewHolder holder;
    public final Episode item;

    public UnityRewardLoadListener(int position, Context context, EpisodeAdsAdapter.ViewHolder holder, Episode item) {
        this.position = position;
        this.context = context;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The context is cast to Activity, so it must be one; passing this makes the show events
        // arrive at this same object.
        UnityAds.show((Activity) context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped show plays the episode as well.
        holder.playEpisode(item, position, context);
    }
}
