/*
 * Shows a Unity Ads placement for a media item of a PlayerMediaAdapter view holder once it has
 * loaded. When the show completes, it starts that item through
 * PlayerMediaAdapter.MediaViewHolder.playMedia. The context and placement come from the holder's
 * outer adapter and are read at load time; the context must be the main player activity for the
 * cast to succeed. Failed loads, failed shows, show starts and clicks do nothing, so the item
 * plays only after a completed show of any completion state.
 */
package app.ads;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowAfterLoadListener implements IUnityAdsLoadListener {
    public final PlayerMediaAdapter.MediaViewHolder owner;
    public final Media media;

    public UnityAdShowAfterLoadListener(PlayerMediaAdapter.MediaViewHolder owner, Media m) {
        this.owner = owner;
        this.media = m;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        Object showContext = this.owner.outer.context;
        String adPlacement = this.owner.outer.settingsManager.getSettings().getUnityAdsPlacement();

        UnityAds.show((EasyPlexMainPlayer) showContext, adPlacement, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                PlayerMediaAdapter.MediaViewHolder.playMedia(owner, media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s2) {
        // no-op
    }
}
