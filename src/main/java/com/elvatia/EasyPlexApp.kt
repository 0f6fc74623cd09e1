/*
 * Starts the application: once dependency injection has filled the lateinit fields, it reads the
 * stored settings and uses them to decide which optional services to start. These are a shared
 * download tracker with its notification channels and a database subscription, plus each ad
 * network whose flag is 1 or whose id is present. The companion keeps the application context in a
 * static field so that other code and the appSignature getter can reach it. That field is set only
 * partway through onCreate, so code reading it earlier sees null.
 */
package com.elvatia

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.o_2
import androidx.core.app.t_2


import admob.InitCompleteListener

import checks.SettingsChecks
import app.ui.listeners.AppConstants
import app.video.api.InterstitialAdHelper

import base.BaseApplication

import com.applovin.sdk.AppLovinSdk
import com.criteo.publisher.j0_2
import com.criteo.publisher.r0_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.common.io.d_2
import com.elvatia.di.AppInjector
import com.stringcare.library.SC
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.wortise.ads.WortiseSdk

import dagger.android.DispatchingAndroidInjector

import devicenames.DeviceNames

import downloads.DownloadTracker

import handlers.ErrorHandler

import dagger.android.HasAndroidInjector as InjectorHolder

import timber.log.Timber



import app.settings.AppSettings

import java.util.ArrayList

import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EasyPlexApp : BaseApplication(), InjectorHolder {

    @Inject
    lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var logTag: String

    @Inject
    lateinit var adConfig: InterstitialAdHelper

    /**
     * AppInjector.init runs on every request here, and onCreate also calls it, before the injected
     * dispatcher is handed back.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        AppInjector.init(this)
        return dispatchingInjector
    }

    override fun onCreate() {
        SC.init(this)
        super.onCreate()
        // Injection must come before any settings access: appSettings, adConfig and logTag are
        // lateinit, so reading them earlier throws UninitializedPropertyAccessException.
        AppInjector.init(this)
        // The ad handler is built only when an ad network config exists and SettingsChecks finds
        // entries. Otherwise InterstitialAdHelper.adHandler is left unchanged.
        if (appSettings.getSettings().getAdNetworkConfig() != null && !SettingsChecks.hasNoEntries(appSettings)) {
            InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(appSettings, adConfig)
        }
        InterstitialAdHelper.configKey = AppConstants.CONFIG_KEY
        // Feature flags are ints compared with 1, so 0 or any other value means off.
        if (appSettings.getSettings().getDeviceNameEnabled() == 1) {
            DeviceNames.appContext = applicationContext
        }
        Timber.i("Creating EasyPlex Application")
        Timber.i(logTag)
        // This must run before the ad network setup below, which dereferences appContext with !!.
        appContext = applicationContext
        if (appSettings.getSettings().getDownloadsEnabled() == 1) {
            // Lazily create the shared download tracker
            if (DownloadTracker.instance == null) {
                // The second null test inside the lock stops two threads that both saw null from
                // each creating a tracker.
                synchronized(DownloadTracker::class.java) {
                    if (DownloadTracker.instance == null) {
                        DownloadTracker.instance = DownloadTracker(this)
                    }
                }
            }
            val tracker = DownloadTracker.instance
            // Notification channels only exist from API 26, so older devices skip this block. All
            // five channels are registered together in one createNotificationChannels call.
            if (Build.VERSION.SDK_INT >= 26) {
                val channels = ArrayList<NotificationChannel>()
                d_2.f()
                val context = tracker.context
                channels.add(o_2.b(context.getText(R.string.Default)))
                d_2.f()
                val channel = com.google.android.exoplayer2.mediacodec.a_2.f(context.getString(R.string.foreground_notification))
                com.google.android.gms.ads.internal.util.a_2.c(channel)
                channels.add(channel)
                d_2.f()
                channels.add(t_2.a(context.getText(R.string.download_running)))
                d_2.f()
                channels.add(com.google.android.material.appbar.a_2.a(context.getText(R.string.pending)))
                d_2.f()
                channels.add(com.google.firebase.heartbeatinfo.d_2.b(context.getText(R.string.finished)))
                tracker.notificationManager.createNotificationChannels(channels)
            }
            // Stored downloads are loaded on the io scheduler and delivered on the main thread to
            // an r0_2 built with the tracker. Errors go to ErrorHandler(10) instead of crashing
            // the stream.
            val subscription = tracker.repository.dao.loadAll().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r0_2(tracker, 3), ErrorHandler(10))
            // Keeping the subscription in the tracker's disposables ties its lifetime to the
            // tracker rather than leaving it unreferenced.
            tracker.disposables.add(subscription)
        }
        // AdMob starts if any one of its banner, interstitial or native flags is 1.
        if (appSettings.getSettings().getAdmobBanner() == 1 || appSettings.getSettings().getAdmobInterstitial() == 1 || appSettings.getSettings()
                .getAdmobNative() == 1
        ) {
            MobileAds.initialize(
                appContext!!,
                InitCompleteListener()
            )
        }
        if (appSettings.getSettings().getFacebookAppId() != null) {
            AudienceNetworkAds.initialize(appContext)
        }
        if (appSettings.getSettings().getVungleAppId() != null) {
            Vungle.init(
                appSettings.getSettings().getVungleAppId(),
                appContext!!,
                VungleInitListener()
            )
        }
        // False is passed for the test-mode argument of UnityAds.initialize.
        if (appSettings.getSettings().getUnityGameId() != null) {
            UnityAds.initialize(
                appContext!!,
                appSettings.getSettings().getUnityGameId(),
                false,
                UnityInitListener()
            )
        }
        // AppLovin starts if any format flag is 1 or an ad unit id is set. The mediation provider
        // is assigned before initializeSdk so that it is already in place for that initialization.
        if (appSettings.getSettings().getApplovinBanner() == 1 ||
            appSettings.getSettings().getApplovinInterstitial() == 1 ||
            appSettings.getSettings().getApplovinAdUnitId() != null ||
            appSettings.getSettings().getApplovinNative() == 1
        ) {
            AppLovinSdk.getInstance(appContext!!).mediationProvider = "max"
            AppLovinSdk.initializeSdk(
                appContext!!,
                j0_2(8)
            )
        }
        if (appSettings.getSettings().getWortiseAppId() != null) {
            // Unlike the other networks, Wortise receives the Application itself rather than
            // appContext.
            WortiseSdk.initialize(this, appSettings.getSettings().getWortiseAppId())
        }
    }

    /**
     * The callbacks are empty, so a failed Vungle start is not acted on and startup carries on.
     */
    class VungleInitListener : InitCallback {
        override fun onSuccess() {
            // Initialization has succeeded
        }

        override fun onError(throwable: VungleException) {
            // Initialization failure error
        }

        override fun onAutoCachePlacement(s: String) {
        }
    }

    /**
     * Both callbacks are empty, so a Unity Ads failure is ignored.
     */
    class UnityInitListener : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            //Called when Unity Ads initialization is complete.
        }

        override fun onInitializationFailed(
            error: UnityAds.UnityAdsInitializationError,
            message: String,
        ) {
        }
    }

    companion object {

        /**
         * Holds the application context, which lives as long as the process, so keeping it in a
         * static field does not pin an activity.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null

        /**
         * Returns the chars string of the last signature for package "com.elvatia". It returns
         * null if the package is not found or has no signatures, and throws if appContext has not
         * been set yet.
         */
        @JvmStatic
        val appSignature: String?
            get() {
                var signature: String? = null
                try {
                    val info = appContext!!.packageManager.getPackageInfo(
                        "com.elvatia",
                        PackageManager.GET_SIGNATURES
                    )

                    // The last signature in the list wins
                    for (signatures in info.signatures.orEmpty()) {
                        signature = signatures.toCharsString()
                    }
                } catch (e1: PackageManager.NameNotFoundException) {
                    e1.printStackTrace()
                }
                return signature
            }
    }
}
