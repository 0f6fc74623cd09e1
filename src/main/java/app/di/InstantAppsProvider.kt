/*
 * Chooses by caseIndex between two results. One wraps the customer sheet Configuration in a new
 * ConfigurationHolder on each call. The other returns a Boolean that tells whether the supplied
 * Context runs as an instant app. get() never reads module.
 */
package app.di

import android.content.Context
import com.google.android.instantapps.InstantApps
import com.stripe.android.customersheet.CustomerSheet.Configuration
import javax.inject.Provider

/**
 * caseIndex 0 wraps the Configuration in a ConfigurationHolder. Any other value passes the Context
 * to InstantApps.isInstantApp.
 */
class InstantAppsProvider(@JvmField val module: Any, @JvmField val sourceProvider: Provider<*>, @JvmField val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val configuration = sourceProvider.get() as Configuration
                ConfigurationHolder(configuration)
            }
            else -> {
                val context: Context = sourceProvider.get() as Context
                InstantApps.isInstantApp(context)
            }
        }
    }
}
