/*
 * Three cases chosen by caseIndex. Case 0 returns a new DevicesAdapter on each call. Case 1 opens
 * the app's "Preferences" shared preferences. Any other case returns the Application itself after
 * a non-null check.
 */
package app.di

import android.app.Application
import android.content.Context
import com.elvatia.ui.devices.DevicesAdapter
import javax.inject.Provider
import api.MediaRepository
import dagger.internal.Preconditions

class PreferencesProvider(@JvmField val module: Any, @JvmField val sourceProvider: Provider<*>, @JvmField val caseIndex: Int) : Provider<Any> {

    override fun  get(): Any {
        return when (caseIndex) {
            0 -> {
                val mediaRepository = sourceProvider.get() as MediaRepository
                DevicesAdapter()
            }
            1 -> {
                val context: Context = sourceProvider.get() as Application
                // Mode 0 is Context.MODE_PRIVATE. ContextProvider reads "cuepoint" from this same
                // file name.
                val sharedPreferences = context.getSharedPreferences("Preferences", 0)
                Preconditions.checkNotNullFromProvides(sharedPreferences)
                sharedPreferences
            }
            else -> {
                val application = sourceProvider.get() as Application
                Preconditions.checkNotNullFromProvides(application)
                application
            }
        }
    }

}
