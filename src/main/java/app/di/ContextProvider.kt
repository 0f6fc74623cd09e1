package app.di

import android.app.Application
import android.content.Context
import com.stringcare.library.SC
import app.ui.listeners.AppConstants
import factory.Provider2
import packageinfo.PackageNameHolder
import provider.SourceProvider

class ContextProvider(@JvmField val module: Any, @JvmField val sourceProvider: SourceProvider, @JvmField val caseIndex: Int) : Provider2 {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val context: Context = sourceProvider.get() as Application
                // Reads "cuepoint" from the "Preferences" file with mode 0 (private). When the key
                // is absent, SC.b(AppConstants.cuepointDefault) is returned.
                val string = context.getSharedPreferences("Preferences", 0)
                    .getString("cuepoint", SC.b(AppConstants.cuepointDefault))
                com.ibm.icu.impl.e_2.d(string)
                string
            }
            else -> {
                val context: Context = sourceProvider.get() as Context
                val packageName = context.packageName
                // Any non-zero caseIndex wraps the context's package name.
                PackageNameHolder(packageName)
            }
        }
    }
}
