/*
 * Follows one Unity Ads interstitial show for ReelsAdManager. When playback starts it stamps the
 * cooldown time and reports onAdShown. When it completes or fails it marks the ad as used and
 * loads the next one. Only completion reports onAdClosed, so a failed show sends no close to the
 * caller.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

class UnityShowCallback implements IUnityAdsShowListener {
    public final ReelsAdManager.AdCallback callback;
    public final ReelsAdManager manager;

    public UnityShowCallback(ReelsAdManager manager, ReelsAdManager.AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.d("ReelsAdManager", "✅ Unity interstitial iniciado: " + placementId);
        // Uses the same lastAdShownTime as the AdMob path, so both providers share one cooldown.
        manager.lastAdShownTime = System.currentTimeMillis();
        if (callback != null) callback.onAdShown();
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        // Clicks are only logged and change no state.
        Log.d("ReelsAdManager", "Unity interstitial clickeado: " + placementId);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId,
                                       UnityAds.UnityAdsShowCompletionState state) {
        Log.d("ReelsAdManager",
                "Unity interstitial completado: " + placementId + " - " + state);
        // The flag stays false until the new load's callback sets it back to true.
        manager.unityAdLoaded = false;
        manager.loadUnityAd();

        if (callback != null)
            callback.onAdClosed();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId,
                                      UnityAds.UnityAdsShowError error,
                                      String message) {
        Log.e("ReelsAdManager", "❌ Error mostrando Unity: " + error + " - " + message);
        // Same reset and reload as on completion, but the caller's AdCallback is not notified.
        manager.unityAdLoaded = false;
        manager.loadUnityAd();
    }
}
