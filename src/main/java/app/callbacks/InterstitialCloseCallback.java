/*
 * Interstitial listener that restarts playback in the player for the stored media source and
 * position when the ad closes. Every other interstitial event is ignored, so a failed load or show
 * starts nothing from here.
 */
package app.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import app.playback.PlaybackParams;
import app.model.MediaSource;

public final class InterstitialCloseCallback implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final MediaSource ad;
    public final int position;

    public InterstitialCloseCallback(EasyPlexMainPlayer easyPlexMainPlayer, MediaSource mediaSource, int position) {
        this.player = easyPlexMainPlayer;
        this.ad = mediaSource;
        this.position = position;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClicked() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClosed() {
        // Only a media type equal to the string "1" uses playEpisode, and any other value uses
        // playAnimeEpisode. A null media type throws NullPointerException.
        boolean v = ((PlaybackParams) this.player.getPlaybackParams()).getMediaType().equals("1");
        if (v) {
            this.player.playEpisode(this.ad, this.position);
        } else {
            this.player.playAnimeEpisode(this.ad, this.position);
        }
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialLoaded(boolean z) {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShowFailed() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShown() {
    }
}
