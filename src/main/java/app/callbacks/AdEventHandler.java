/*
 * Mirrors IMA ad playback into the player controller reached through the owning PlayerAdsManager's
 * binding. Each event type is logged first. Progress-type events mark an ad as playing and record
 * whether it can be skipped. End-type events clear both flags and, when the manager's
 * resumeAfterAds flag is set, resume the content player. Any other event type is only logged.
 */
package app.callbacks;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import timber.log.Timber;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final PlayerAdsManager owner;

    public AdEventHandler(PlayerAdsManager playerAdsManager) {
        this.owner = playerAdsManager;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        PlayerAdsManager playerAdsManager = this.owner;
        // Dereferences the manager so a null owner fails here with NullPointerException before the
        // event is read.
        playerAdsManager.getClass();
        AdEvent.AdEventType type = adEvent.getType();
        Timber.i("Ad Event Type: %s", type);
        switch (type) {
            case AD_PROGRESS:
            case MIDPOINT:
            case AD_PERIOD_STARTED:
            case FIRST_QUARTILE:
            case THIRD_QUARTILE:
            case STARTED:
                // Read on every progress-type event, so the skippable flag follows the ad named in
                // the latest event, not just the first one.
                boolean isSkippable = adEvent.getAd().isSkippable();
                app.playback.PlaybackParams playerController = (app.playback.PlaybackParams) playerAdsManager.binding.playerView.getPlayerController();
                playerController.adPlaying.set(Boolean.TRUE);
                playerController.adSkippable.set(isSkippable);
                return;
            case ALL_ADS_COMPLETED:
            case COMPLETED:
            case AD_BREAK_ENDED:
            case SKIPPED:
            case AD_PERIOD_ENDED:
                app.playback.PlaybackParams finishedController = (app.playback.PlaybackParams) playerAdsManager.binding.playerView.getPlayerController();
                finishedController.adPlaying.set(Boolean.FALSE);
                finishedController.adSkippable.set(Boolean.FALSE);
                // When resumeAfterAds is false the content player is left as it is; both paths
                // return right away.
                if (playerAdsManager.resumeAfterAds) {
                    ((app.playback.PlaybackParams) playerAdsManager.binding.playerView.getPlayerController()).contentPlayer.resume();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
