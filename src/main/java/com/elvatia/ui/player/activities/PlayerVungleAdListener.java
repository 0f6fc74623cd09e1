package com.elvatia.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

import config.PlaybackParams;

import media.MediaSource;

/**
 * Vungle version of the ad listener: when c fires, it plays the settings placement and then starts
 * the stored episode.
 */
public final class PlayerVungleAdListener implements b0_2 {
    @Override
    public void c(String placementId) {
        h0_2 playAdCallback = new h0_2() {
            @Override
            public void a(VungleException vungleException, String placementId) {
            }

            @Override
            public void b(String str) {
            }

            @Override
            public void c(String str) {
            }

            @Override
            public void d(String str) {
            }

            @Override
            public void e(String str) {
            }

            @Override
            public void f(String str) {
            }

            @Override
            public void g(String placementId, boolean willAutoCache, boolean willPlayAd) {
            }

            @Override
            public void h(String str) {
            }

            // i is the only callback here with a body, so playback starts from it alone. Every
            // other callback, including the outer a, does nothing.
            @Override
            public void i(String placementId) {
                // Mode "1" plays through playEpisode, any other mode through playAnimeEpisode
                if (((PlaybackParams) player.getPlaybackParams()).getPlaybackMode().equals("1")) {
                    player.playEpisode(item, position);
                } else {
                    player.playAnimeEpisode(item, position);
                }
            }
        };
        // As in the Unity listener, the placement played comes from settings, not from the
        // placementId passed to c.
        String playingPlacementId = player.settingsManager.getSettings().getVungleAdPlacementId();
        Vungle.playAd(playingPlacementId, new AdConfig(), playAdCallback);
    }

    @Override
    public void a(VungleException vungleException, String placementId) {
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
