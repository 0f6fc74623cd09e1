/*
 * A Provider whose get() picks its result by caseIndex. Case 0 reads the "cuepoint" string from
 * the app's "Preferences" shared preferences, and any other case wraps the supplied Context's
 * package name in a new PackageNameHolder. get() never reads module.
 */
package app.di

import android.app.Application
import android.content.Context
import com.stringcare.library.SC
import app.ui.listeners.AppConstants
import javax.inject.Provider
import packageinfo.PackageNameHolder
import dagger.internal.Preconditions

class ContextProvider(@JvmField val module: Any, @JvmField val sourceProvider: Provider<*>, @JvmField val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val context: Context = sourceProvider.get() as Application
                val string = context.getSharedPreferences("Preferences", 0)
                    .getString("cuepoint", SC.b(AppConstants.cuepointDefault))
                // getString returns a nullable String, so this check throws here on null before
                // the !! below.
                Preconditions.checkNotNullFromProvides(string)
                string!!
            }
            else -> {
                val context: Context = sourceProvider.get() as Context
                val packageName = context.packageName
                PackageNameHolder(packageName)
            }
        }
    }
}
