/*
 * Reacts to rewarded-video ad events and starts playback only once the user earns the reward. The
 * stored type string selects which of the owner's play methods receives the stored media. Every
 * other callback does nothing, so an ad that fails to show or is closed without a reward starts no
 * playback.
 */
package app.episode;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.elvatia.data.local.entity.Media;

import app.episode.CarouselAdapter.SeriesDetailsHolder;

public final class RewardedPlayListener implements LevelPlayRewardedVideoListener {

    public final SeriesDetailsHolder owner;
    public final String type;
    public final Media media;

    public RewardedPlayListener(final Media media,
                                final String type, final SeriesDetailsHolder owner) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdAvailable(final AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdShowFailed(final IronSourceError error, final AdInfo adInfo) {
    }

    @Override
    public void onAdOpened(final AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(final Placement placement, final AdInfo adInfo) {
        // Matching is exact and case-sensitive. A type outside the four listed values throws
        // IllegalStateException, and a null type throws NullPointerException from the switch
        // itself.
        switch (type) {
            case "streaming":
                owner.playStreaming(media);
                break;
            case "anime":
                owner.playAnime(media);
                break;
            case "movie":
                owner.playMovie(media);
                break;
            case "serie":
                owner.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onAdClosed(final AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(final Placement placement, final AdInfo adInfo) {
    }
}
