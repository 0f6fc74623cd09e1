/*
 * Handles the events of a shown AdMob interstitial for ReelsAdManager. A show stamps the time that
 * isCooldownOver measures from. A dismissal or a failed show drops the used ad and starts the next
 * load. Shown and closed events also go to the optional AdCallback.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final ReelsAdManager.AdCallback callback;
    public final ReelsAdManager manager;

    public AdmobFullScreenCallback(ReelsAdManager manager, ReelsAdManager.AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ReelsAdManager", "✅ AdMob interstitial mostrado");
        // The cooldown starts when the ad appears, not when it is closed.
        manager.lastAdShownTime = System.currentTimeMillis();
        if (callback != null) callback.onAdShown();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ReelsAdManager", "AdMob interstitial cerrado");
        // The shown ad is cleared before loadAdmobAd, so interstitialAd stays null until the new
        // load succeeds.
        manager.interstitialAd = null;
        manager.loadAdmobAd();
        if (callback != null) callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.e("ReelsAdManager", "❌ Error mostrando AdMob: " + adError.getMessage());
        // A failed show reports neither onAdShown nor onAdClosed to the caller's callback.
        manager.interstitialAd = null;
        manager.loadAdmobAd();
    }
}
