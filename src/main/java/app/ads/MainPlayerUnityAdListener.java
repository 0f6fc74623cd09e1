/*
 * Shows a Unity Ads placement once it has loaded, then plays the stored media through
 * PlayerMediaAdapter.playMedia after the ad finishes. The placement is read from the adapter's
 * settings at show time, and the adapter's context is cast to the main player activity. Failed
 * loads, failed shows, show starts and clicks are all ignored, so the media plays only after a
 * completed show.
 */
package app.ads;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class MainPlayerUnityAdListener implements IUnityAdsLoadListener {
    public final PlayerMediaAdapter owner;
    public final Media media;

    public MainPlayerUnityAdListener(PlayerMediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        UnityAds.show((EasyPlexMainPlayer) this.owner.context, this.owner.settingsManager.getSettings().getUnityAdsPlacement(), new IUnityAdsShowListener() {

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                PlayerMediaAdapter.playMedia(owner, media);
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {

            }

            @Override
            public final void onUnityAdsShowStart(String s) {

            }

            @Override
            public final void onUnityAdsShowClick(String s) {

            }
        });

    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s2) {

    }
}
