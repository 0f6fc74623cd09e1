/*
 * Opens a web page once a full-screen ad is closed. The fragment and URL come from the shared
 * holder at dismiss time, so the page opens only after the ad is gone.
 */
package home;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdHolder holder;

    public AdDismissCallback(AdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdHolder adHolder = this.holder;
        HomeFragment2 homeFragment2 = adHolder.fragment;
        String str = adHolder.url;
        int i = HomeFragment2.adShowCount;
        homeFragment2.openWebPage(str);
    }
}
