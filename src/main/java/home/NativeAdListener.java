/*
 * AppLovin MAX native ad listener that places each newly loaded ad view in the HomeFragment2's ad
 * container, replacing the earlier one. The fragment's maxAd field tracks the ad currently shown,
 * so the fragment's loader can destroy it before the next ad takes its place.
 */
package home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final HomeFragment2 owner;

    public NativeAdListener(HomeFragment2 homeFragment2) {
        this.owner = homeFragment2;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(@NonNull MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(@NonNull String str, @NonNull MaxError maxError) {
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, @NonNull MaxAd maxAd) {
        MaxAd maxAd2 = this.owner.maxAd;
        if (maxAd2 != null) {
            // The previous ad is destroyed before the new one is stored, so replaced ads are not
            // kept alive.
            this.owner.nativeAdLoader.destroy(maxAd2);
        }
        this.owner.maxAd = maxAd;
        // Removing all views before adding keeps the container showing one ad view.
        this.owner.binding.adContainer.removeAllViews();
        this.owner.binding.adContainer.addView(maxNativeAdView);
    }
}
