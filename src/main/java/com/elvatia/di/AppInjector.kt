package com.elvatia.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elvatia.EasyPlexApp
import dagger.android.support.AndroidSupportInjection

/**
 * Builds the app's component once, injects the application, and from then on injects every
 * [Injectable] fragment of an activity when it is created. The activities inject themselves
 * (AndroidInjection.inject in their onCreate).
 */
object AppInjector {

    @JvmStatic
    var component: DaggerAppComponent? = null
        private set

    @JvmStatic
    fun init(app: EasyPlexApp) {
        // Once per application instance (a test run creates a new one for each test).
        if (component?.application === app) {
            return
        }
        val appComponent = DaggerAppComponent.create(app)
        component = appComponent
        injectApplication(app, appComponent)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** What EasyPlexApp_MembersInjector would do: the application's @Inject fields. */
    private fun injectApplication(app: EasyPlexApp, appComponent: DaggerAppComponent) {
        app.dispatchingInjector = appComponent.androidInjector()
        app.appSettings = appComponent.appSettings()
        app.logTag = appComponent.logTag()
        app.adConfig = appComponent.interstitialAdHelper()
    }

    private fun handleActivity(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
