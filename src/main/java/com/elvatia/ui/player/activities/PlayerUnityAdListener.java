/*
 * Unity Ads load listener that, once an ad has loaded, shows the placement id read from settings
 * and, when that show completes, starts playback of the item and position passed to the
 * constructor. Load failures, show failures, starts and clicks all do nothing, so playback begins
 * from onUnityAdsShowComplete alone.
 */
package com.elvatia.ui.player.activities;

import app.callbacks.BasePlayerActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.playback.PlaybackParams;

import app.model.MediaSource;

public final class PlayerUnityAdListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        final BasePlayerActivity activity = player;
        // The placement shown comes from settings; the loaded placementId argument is not used.
        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityAdPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Mode "1" plays through playEpisode, any other mode through playAnimeEpisode
                if (((PlaybackParams) player.getPlaybackParams()).getPlaybackMode().equals("1")) {
                    player.playEpisode(item, position);
                } else {
                    player.playAnimeEpisode(item, position);
                }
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

    /**
     * A failed load starts no playback; show is attempted only from onUnityAdsAdLoaded.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    /**
     * Final fields fixed at construction, so each listener plays exactly this item and position
     * once its ad completes.
     */
    public final EasyPlexMainPlayer player;
    public final MediaSource item;
    public final int position;

    public PlayerUnityAdListener(EasyPlexMainPlayer player, MediaSource item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }
}
