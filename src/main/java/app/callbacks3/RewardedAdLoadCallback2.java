/*
 * Unity Ads load listener. Once the ad loads, it shows the configured rewarded placement on the
 * adapter's activity, and when the show-complete callback fires, whatever its completion state, it
 * records the history entry as watched. Load and show failures, start events and clicks are
 * ignored, so the entry stays unwatched if that callback never arrives.
 */
package app.callbacks3;

import com.elvatia.data.local.entity.History;
import com.elvatia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class RewardedAdLoadCallback2 implements IUnityAdsLoadListener {

    public final HistoryAdapter.MediaDetailsHolder owner;
    public final History history;

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        HistoryAdapter.MediaDetailsHolder details = owner;
        // The placement shown comes from the settings, not from the placementId argument that just
        // loaded.
        UnityAds.show((BaseActivity) details.helper.activity, details.helper.settings.getConfig().getRewardedPlacementId(), new IUnityAdsShowListener() {

            @Override
            public final void onUnityAdsShowFailure(String pid, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String pid) {
            }

            @Override
            public final void onUnityAdsShowComplete(String pid, UnityAds.UnityAdsShowCompletionState state) {
                // The qualified this reaches the outer callback's holder and history from inside
                // the anonymous show listener.
                RewardedAdLoadCallback2 callback = RewardedAdLoadCallback2.this;
                HistoryAdapter.MediaDetailsHolder holder = callback.owner;
                History hist = callback.history;
                int requester = HistoryAdapter.MediaDetailsHolder.requestCode;
                holder.markWatched(hist);
            }

            @Override
            public final void onUnityAdsShowClick(String pid) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    public RewardedAdLoadCallback2(HistoryAdapter.MediaDetailsHolder holder, History history) {
        super();
        this.owner = holder;
        this.history = history;
    }
}
