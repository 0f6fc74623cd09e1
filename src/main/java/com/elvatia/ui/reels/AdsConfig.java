/*
 * Holds the ad settings, with defaults used when the server config is unavailable, and decides
 * which provider may run from provider ("admob", "unity" or "both").
 */
package com.elvatia.ui.reels;

public class AdsConfig {
    public boolean adsEnabled = true;
    public int scrollThreshold = 5;
    public long cooldownMs = 30000L;
    public String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public boolean unityEnabled = false;
    public String unityGameId = "";
    public String unityPlacement = "Interstitial_Android";
    public boolean unityTestMode = true;
    public String provider = "admob";

    public final boolean isAdmobEnabled() {
        // adsEnabled false turns off every provider, and an unrecognised provider string enables
        // none.
        return adsEnabled && ("admob".equals(provider) || "both".equals(provider));
    }

    public final boolean isUnityEnabled() {
        // Unity also needs its own flag and a non-empty game id: provider "both" with unityEnabled
        // false allows AdMob only.
        return adsEnabled && unityEnabled &&
                ("unity".equals(provider) || "both".equals(provider)) &&
                unityGameId != null && !unityGameId.isEmpty();
    }
}
