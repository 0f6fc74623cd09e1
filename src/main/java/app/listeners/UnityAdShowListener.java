/*
 * Unity Ads show listener for the anime detail screen that plays the stored history entry and
 * media once an ad show completes; click, start and failure events do nothing.
 */
package app.listeners;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener
        implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdShowListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
      this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String ad_title) {

    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Runs for every completion state, so a skipped ad also starts playback.
        this.activity.playHistory(this.history, this.media);
    }

    /**
     * On a show failure nothing plays and no message is shown.
     */
    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

    }

    @Override
    public final void onUnityAdsShowStart(String str) {

    }
}
