package app.di

import android.content.Context
import com.google.android.instantapps.InstantApps
import configuration.Configuration
import factory.Provider2
import provider.SourceProvider

/**
 * caseIndex 0 wraps the Configuration in a ConfigurationHolder. Any other value passes the Context
 * to InstantApps.a.
 */
class InstantAppsProvider(@JvmField val module: Any, @JvmField val sourceProvider: SourceProvider, @JvmField val caseIndex: Int) : Provider2 {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val configuration = sourceProvider.get() as Configuration
                ConfigurationHolder(configuration)
            }
            else -> {
                val context: Context = sourceProvider.get() as Context
                InstantApps.a(context)
            }
        }
    }
}
