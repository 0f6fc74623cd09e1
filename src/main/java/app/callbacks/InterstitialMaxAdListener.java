/*
 * Resumes episode playback when an AppLovin MAX interstitial is hidden, after asking the player to
 * load its next interstitial. All other ad events do nothing.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.model.MediaSource;
import app.playback.PlaybackParams;

public final class InterstitialMaxAdListener implements MaxAdListener

{
    /**
     * Public fields that must be set before the ad is hidden: playerRef is cast to the player,
     * adState to a MediaSource, and requestId is the position passed on.
     */
    public Object playerRef;
    public int requestId;
    public Object adState;

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String elitePlaySourceExtractor, MaxError downloadCanceled) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        final var player = (EasyPlexMainPlayer) playerRef;
        // Loading the next ad comes first; then a flag of "1" calls playEpisode and any other
        // value calls playAnimeEpisode.
        player.interstitialAd.loadAd();

        if (((PlaybackParams) player.getPlaybackParams()).getAutoplayFlag().equals("1")) {
            player.playEpisode(
                    (MediaSource) adState,
                    requestId);
        } else {
            player.playAnimeEpisode(
                    (MediaSource) adState,
                    requestId);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError downloadCanceled) {

    }
}
