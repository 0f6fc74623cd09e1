package androidx.fragment.app;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import home.HomeFragment2;

/**
 * The app's own AdMob native-ad listener (merged; kind picks the owner). Kind 8: the home screen
 * keeps only the latest ad (the previous one is destroyed) and shows it, headline first, in its
 * native ad container, and shows that container's frame.
 */
public final class g1_2 implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public g1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (kind) {
            case 8: {
                HomeFragment2 fragment = (HomeFragment2) target;
                if (!fragment.isAdded() || fragment.getView() == null || fragment.binding == null) {
                    nativeAd.destroy();
                    return;
                }
                if (fragment.nativeAd != null) {
                    fragment.nativeAd.destroy();
                }
                fragment.nativeAd = nativeAd;
                NativeAdView adView = new NativeAdView(fragment.requireActivity());
                TextView headline = new TextView(fragment.requireActivity());
                headline.setText(nativeAd.getHeadline());
                adView.addView(headline);
                adView.setHeadlineView(headline);
                adView.setNativeAd(nativeAd);
                fragment.binding.adContainer.removeAllViews();
                fragment.binding.adContainer.addView(adView);
                fragment.binding.nativeAdFrame.setVisibility(android.view.View.VISIBLE);
                return;
            }
        }
    }
}
