/*
 * Places each loaded native ad into the activity's container, replacing the one before it. The
 * activity's nativeAd field holds the ad currently shown, so the next load can destroy it through
 * the activity's loader. Clicks and load failures do nothing, which leaves any current ad in
 * place.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Clean up any pre-existing native ad.
        MaxAd previousAd = activity.nativeAd;
        // On the first load there is no previous ad, so nothing is destroyed.
        if (previousAd != null) {
            activity.nativeAdLoader.destroy(previousAd);
        }

        // Save ad for cleanup.
        activity.nativeAd = ad;

        // Add ad view to view.
        activity.binding.nativeAdContainer.removeAllViews();
        // The container was emptied just above, so after this call it holds only this ad's view.
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }
}
