/*
 * Keeps interstitial ads from AdMob and Unity Ads loaded for the reels screen. The constructor
 * starts AdMob initialisation with the default config, and once that finishes an ad is loaded if
 * the config allows it. applyConfig then installs the server config, reloads AdMob and initialises
 * Unity the first time it is enabled; Unity's completion loads a Unity ad. AdmobFullScreenCallback
 * and UnityShowCallback write back into the public state fields (current ad, loaded flag, last
 * show time) and request the next ad after each show.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class ReelsAdManager {

    private static final String TAG = "ReelsAdManager";

    /**
     * The context for SDK initialisation and AdMob loads; when null, nothing is initialised or
     * loaded and applyConfig only logs.
     */
    public FragmentActivity activity;
    /**
     * Holds the AdsConfig defaults until applyConfig replaces it.
     */
    public AdsConfig config;

    // Estados
    public InterstitialAd interstitialAd;
    /**
     * Set only by the AdMob init callback; loadAdmobAd does nothing until it is true.
     */
    public boolean admobInitialized = false;
    public boolean unityInitialized = false;
    /**
     * True from a successful Unity load until the next show completes or fails.
     */
    public boolean unityAdLoaded = false;

    // Contadores
    public int scrollCounter = 0;
    /**
     * Zero means no ad has been shown yet, so the first cooldown check passes because the current
     * time minus 0 is far larger than any cooldown.
     */
    public long lastAdShownTime = 0;
    public final Random random = new Random();

    /**
     * Lets the screen react to an ad opening and closing; both show callbacks accept a null
     * AdCallback.
     */
    public interface AdCallback {
        void onAdShown();
        void onAdClosed();
    }

    /**
     * AdMob initialisation starts here, so admobInitialized is false until the SDK calls back.
     */
    public ReelsAdManager(FragmentActivity activity) {
        this.activity = activity;
        this.config = new AdsConfig();
        initializeAdmob();
    }

    private void initializeAdmob() {
        if (activity != null) {
            try {
                // Completion arrives asynchronously, and admobInitialized becomes true only inside
                // this listener.
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Log.d(TAG, "AdMob inicializado correctamente");
                        admobInitialized = true;

                        // If applyConfig ran before this, it skipped the load because
                        // admobInitialized was false, so this call loads the ad using whichever
                        // config is current.
                        if (config.isAdmobEnabled()) {
                            loadAdmobAd();
                        }
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error inicializando AdMob", e);
                admobInitialized = false;
            }
        }
    }

    /**
     * With cooldownMs 30000 and an ad shown 12000 ms ago, remaining is 18000, the log shows "18s"
     * and it returns false; once 30000 ms have passed it returns true.
     */
    public final boolean isCooldownOver() {
        long currentTime = System.currentTimeMillis();
        boolean over = (currentTime - lastAdShownTime) >= config.cooldownMs;

        if (!over) {
            long remaining = config.cooldownMs - (currentTime - lastAdShownTime);
            Log.d(TAG, "Cooldown activo. Tiempo restante: " + (remaining / 1000) + "s");
        }

        return over;
    }

    // ===============================
    // ADMOB
    // ===============================

    public final void loadAdmobAd() {
        // A call before initialisation finishes is dropped, not queued; the init callback performs
        // the first load.
        if (!admobInitialized || activity == null) {
            Log.w(TAG, "AdMob no inicializado o activity nula");
            return;
        }

        try {
            Log.d(TAG, "Cargando AdMob interstitial...");
            AdRequest adRequest = new AdRequest.Builder().build();

            // The result arrives later in the callback, so interstitialAd keeps its previous value
            // until onAdLoaded or onAdFailedToLoad runs.
            InterstitialAd.load(activity, config.admobInterstitialId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.d(TAG, "✅ AdMob interstitial cargado");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            interstitialAd = null;
                            Log.e(TAG, "❌ Error cargando AdMob: " + loadAdError.getMessage() +
                                    " (Código: " + loadAdError.getCode() + ")");
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Excepción cargando AdMob", e);
            interstitialAd = null;
        }
    }

    // ===============================
    // UNITY ADS - CARGA
    // ===============================

    public final void loadUnityAd() {
        // The Unity init callback sets unityInitialized before calling this, so the first load
        // passes this check.
        if (!unityInitialized) {
            Log.w(TAG, "Unity Ads no inicializado");
            return;
        }

        String placement = config.unityPlacement;
        Log.d(TAG, "Cargando Unity interstitial: " + placement);

        try {
            // Only one loaded flag is kept, so it reflects the latest load result whatever the
            // placement.
            UnityAds.load(placement, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    Log.d(TAG, "✅ Unity interstitial cargado: " + placementId);
                    unityAdLoaded = true;
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId,
                                                   UnityAds.UnityAdsLoadError error,
                                                   String message) {
                    Log.e(TAG, "❌ Error cargando Unity: " + error + " - " + message +
                            " (Placement: " + placementId + ")");
                    unityAdLoaded = false;
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Excepción cargando Unity", e);
            unityAdLoaded = false;
        }
    }

    // ===============================
    // CONFIG UPDATE
    // ===============================

    public final void applyConfig(AdsConfig newConfig) {
        // Replaces the whole config object; no values from the previous config are kept.
        this.config = newConfig;
        Log.d(TAG, "Nueva configuración recibida:");
        Log.d(TAG, "  - Ads habilitados: " + config.adsEnabled);
        Log.d(TAG, "  - Scroll threshold: " + config.scrollThreshold);
        Log.d(TAG, "  - Cooldown: " + config.cooldownMs + "ms");
        Log.d(TAG, "  - AdMob habilitado: " + config.isAdmobEnabled());
        Log.d(TAG, "  - Unity habilitado: " + config.isUnityEnabled());
        Log.d(TAG, "  - Provider: " + config.provider);

        if (config.isUnityEnabled()) {
            Log.d(TAG, "  - Unity Game ID: " + config.unityGameId);
            Log.d(TAG, "  - Unity Placement: " + config.unityPlacement);
            Log.d(TAG, "  - Unity Test Mode: " + config.unityTestMode);
        }

        if (activity != null) {
            if (config != null) {
                // While AdMob is still initialising no load happens here; the init callback later
                // loads using this new config.
                if (config.isAdmobEnabled() && admobInitialized) {
                    loadAdmobAd();
                }

                // After a successful init unityInitialized stops repeat initialisation; after a
                // failure it stays false, so a later applyConfig tries again.
                if (config.isUnityEnabled() && !unityInitialized) {
                    if (config.unityGameId != null && !config.unityGameId.isEmpty()) {
                        try {
                            Log.d(TAG, "Inicializando Unity Ads...");
                            Log.d(TAG, "Game ID: " + config.unityGameId);
                            Log.d(TAG, "Test Mode: " + config.unityTestMode);

                            UnityAds.initialize(
                                    activity,
                                    config.unityGameId,
                                    config.unityTestMode,
                                    new IUnityAdsInitializationListener() {
                                        @Override
                                        public void onInitializationComplete() {
                                            Log.d(TAG, "✅ Unity Ads inicializado correctamente");
                                            unityInitialized = true;
                                            // The first Unity ad is loaded as soon as the SDK is
                                            // ready, and later loads come from UnityShowCallback
                                            // after each show.
                                            loadUnityAd();
                                        }

                                        @Override
                                        public void onInitializationFailed(
                                                UnityAds.UnityAdsInitializationError error,
                                                String message) {
                                            Log.e(TAG, "❌ Error inicializando Unity Ads: "
                                                    + error + " - " + message);
                                            unityInitialized = false;
                                        }
                                    }
                            );
                        } catch (Exception e) {
                            Log.e(TAG, "Excepción inicializando Unity Ads", e);
                            unityInitialized = false;
                        }
                    } else {
                        Log.e(TAG, "Unity Game ID vacío, no se puede inicializar");
                    }
                }
            }
        }
    }
}
