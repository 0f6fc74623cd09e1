/*
 * Plays an episode after a Unity ad. Once the ad for a placement has loaded, it is shown on the
 * adapter's activity, using the placement id from settings. When the show completes, the owning
 * view holder plays the stored episode at the stored position. Load failure, show failure, start
 * and click do nothing, so in those cases the episode is not played from here.
 */
package app.episode;

import app.episode.BannerAdapter.LatestEpisodeViewHolder;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class EpisodeAdLoadListener implements IUnityAdsLoadListener {

    public final LatestEpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeAdLoadListener(LatestEpisodeViewHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        BannerAdapter adapter = owner.adapter;
        // Show the loaded ad, then play the episode once it has completed.
        UnityAds.show((BaseActivity) adapter.activity, adapter.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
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
                // The completion state is ignored, so any completed show plays the episode.
                owner.playEpisode(episode, position);
            }
        });
    }
}
