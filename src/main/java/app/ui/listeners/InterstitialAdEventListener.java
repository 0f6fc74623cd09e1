/*
 * Listener for an InterstitialAd from com.facebook.ads that shows the ad as soon as it has loaded,
 * at most once per listener instance. Every callback other than onAdLoaded and onLoggingImpression
 * is empty.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdEventListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    /**
     * shown starts false and is set before show(), so later onAdLoaded calls on this listener
     * never show the ad again.
     */
    private boolean shown;

    public InterstitialAdEventListener(InterstitialAd interstitialAd) {
        this.ad = interstitialAd;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the interstitial the first time it finishes loading; errors, clicks and dismissal are
        // ignored.
        if (!this.shown) {
            this.shown = true;
            this.ad.show();
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Each logged impression starts a new load; because shown is already true, that load does not
     * lead to another show from this listener.
     */
    @Override
    public final void onLoggingImpression(Ad ad) {
        ad.loadAd();
    }
}
