/*
 * Shows a Unity rewarded ad once it has loaded, then continues to the episode. The ad is shown on
 * the dialog helper's activity under the reward placement id from settings. When the show
 * completes, the episode starts at the stored position if autoPlay is set, and otherwise
 * StreamDialogHelper.openEpisode opens it. Load and show failures are ignored, so the episode is
 * then never reached.
 */
package app.listeners;

import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.Episode;

public final class UnityAdLoadCallback implements IUnityAdsLoadListener {


    public final boolean autoPlay;
    public final Episode episode;
    public final StreamDialogHelper.ContextHolder callback;
    public final int position;

    public UnityAdLoadCallback(StreamDialogHelper.ContextHolder callback, boolean autoPlay, Episode episode, int position) {
        this.callback = callback;
        this.autoPlay = autoPlay;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {

        final StreamDialogHelper dialogHelper = this.callback.dialogHelper;

        // The helper's activity is cast to AnimeDetailsActivity, so this only works when the
        // helper belongs to that screen.
        UnityAds.show((AnimeDetailsActivity) dialogHelper.activity, dialogHelper.settingsProvider.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                // The completion state is not checked, so a skipped ad continues to the episode
                // just like a completed one.
                if (UnityAdLoadCallback.this.autoPlay) {

                    UnityAdLoadCallback.this.callback.startEpisode(UnityAdLoadCallback.this.episode, UnityAdLoadCallback.this.position);

                    return;
                }

                StreamDialogHelper.openEpisode(UnityAdLoadCallback.this.callback.dialogHelper, UnityAdLoadCallback.this.episode);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
