package com.elvatia.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

import app.playback.PlaybackParams;

import app.model.MediaSource;

/**
 * Vungle version of the ad listener: when onAdLoad fires, it plays the settings placement and then starts
 * the stored episode.
 */
public final class PlayerVungleAdListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
        PlayAdCallback playAdCallback = new PlayAdCallback() {
            @Override
            public void onError(String placementId, VungleException vungleException) {
            }

            @Override
            public void onAdStart(String str) {
            }

            @Override
            public void creativeId(String str) {
            }

            @Override
            public void onAdClick(String str) {
            }

            @Override
            public void onAdRewarded(String str) {
            }

            @Override
            public void onAdLeftApplication(String str) {
            }

            @Override
            public void onAdEnd(String placementId, boolean willAutoCache, boolean willPlayAd) {
            }

            @Override
            public void onAdViewed(String str) {
            }

            // onAdEnd is the only callback here with a body, so playback starts from it alone. Every
            // other callback, including the outer onError, does nothing.
            @Override
            public void onAdEnd(String placementId) {
                // Mode "1" plays through playEpisode, any other mode through playAnimeEpisode
                if (((PlaybackParams) player.getPlaybackParams()).getPlaybackMode().equals("1")) {
                    player.playEpisode(item, position);
                } else {
                    player.playAnimeEpisode(item, position);
                }
            }
        };
        // As in the Unity listener, the placement played comes from settings, not from the
        // placementId passed to onAdLoad.
        String playingPlacementId = player.settingsManager.getSettings().getVungleAdPlacementId();
        Vungle.playAd(playingPlacementId, new AdConfig(), playAdCallback);
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
    }

    public final EasyPlexMainPlayer player;
    public final MediaSource item;
    public final int position;

    /**
     * The item and position are kept so the episode can start once the ad finishes.
     */
    public PlayerVungleAdListener(EasyPlexMainPlayer player, MediaSource item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }
}
