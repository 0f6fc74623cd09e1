/*
 * Listens for a LevelPlay interstitial ad shown around episode playback. The ad is shown as soon
 * as it loads, and when it is closed playback of the stored source starts at the stored position.
 * The player's autoplay flag picks which player method runs. Load, open, show, click and
 * show-failure events do nothing, so only a closed ad starts playback from this listener.
 */
package app.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.model.MediaSource;
import app.playback.PlaybackParams;

public final class InterstitialAdListener2 implements LevelPlayInterstitialListener

{
     /**
      * Player, source and position are fixed at construction and read only when the ad closes.
      */
     public final EasyPlexMainPlayer player;
     public final MediaSource sourceList;
     public final int position;

    public InterstitialAdListener2(EasyPlexMainPlayer player, MediaSource sourceList, int position) {
        this.player = player;
        this.sourceList = sourceList;
        this.position = position;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The ad is shown as soon as it is ready, using the ready ad's instance id.
        IronSource.showInterstitial(adInfo.getInstanceId());

    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    /**
     * A flag of exactly "1" calls playEpisode; any other value, such as "0", calls
     * playAnimeEpisode. The flag must be non-null for equals to be called.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (((PlaybackParams) player.getPlaybackParams()).getAutoplayFlag().equals("1")) {
            player.playEpisode(
                    sourceList,
                    position);
        } else {
            player.playAnimeEpisode(
                    sourceList,
                    position);
        }
    }
}
