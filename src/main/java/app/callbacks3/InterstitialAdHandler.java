/*
 * Shows a Facebook interstitial as soon as it loads and, once the user closes it, lets the history
 * holder continue with the stored history entry. Clicks, impressions, display and errors are
 * ignored.
 */
package app.callbacks3;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.elvatia.data.local.entity.History;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final /* synthetic */ HistoryAdapter.HistoryHolder holder;
    public final /* synthetic */ InterstitialAd interstitialAd;
    public final /* synthetic */ History history;

    public InterstitialAdHandler(HistoryAdapter.HistoryHolder holder, InterstitialAd interstitialAd, History history) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.history = history;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    /**
     * A load error is ignored, so continueAfterAd is called only after an ad has been shown and
     * dismissed, never after a failed load.
     */
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.continueAfterAd(history);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
