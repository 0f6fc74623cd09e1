/*
 * Shows the IronSource interstitial when ready and, on close, plays the title through
 * MediaViewHolder.playMedia. That call hands the title to PlayerMediaAdapter.playMedia on the
 * holder's owning adapter, which supplies the context and settings. Only the holder and the title
 * are kept here.
 */
package app.ads;

import com.elvatia.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * IronSource interstitial before a title of the player's title rows (MultiActionClickListener
 * type 0): shown once ready; when it closes the title plays.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    /**
     * The row holder whose owning adapter supplies context and settings for playback.
     */
    public final PlayerMediaAdapter.MediaViewHolder owner;
    public final Media media;

    public IronSourceInterstitialListener(PlayerMediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Resolves to PlayerMediaAdapter.playMedia(owner.owner, media), which launches by the
        // title's type.
        PlayerMediaAdapter.MediaViewHolder.playMedia(owner, media);
    }
}
