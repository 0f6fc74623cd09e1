/*
 * A Provider with three cases chosen by caseIndex. Case 0 reports whether the settings flag
 * reached through AppModule's entry point equals "1". Case 1 returns the database's DAO, checked
 * non-null. Case 2 builds a RequestExecutor around a networking client made from a
 * CoroutineContext and the logger. The three-argument constructor can select any case. The
 * two-argument constructor fixes case 2 and stores the context provider in module.
 */
package app.di

import android.app.Application
import com.elvatia.data.local.EasyPlexDatabase
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import payconfig.PaymentConfigSource as EventLogger
import app.core.CoreService as RequestExecutor
import defaults.DefaultValue as RequestDefaults
import dagger.internal.Preconditions

class DatabaseProvider : Provider<Any> {
    @JvmField val caseIndex: Int
    @JvmField val module: Any
    @JvmField val sourceProvider: Provider<*>

    constructor(module: AppModule, sourceProvider: Provider<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.module = module
        this.sourceProvider = sourceProvider
    }

    override fun get(): Any {
        return when (caseIndex) {

            0 -> {
                val application = sourceProvider.get() as Application
                // This yields a Boolean that is true only when the flag string is exactly "1", so
                // "01" or " 1" give false.
                AppModule.entryPoint(application).settings().settingFlag().equals("1")
            }
            1 -> {
                val database = sourceProvider.get() as EasyPlexDatabase
                val dao = database.easyPlexDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            else -> {
                val logger = sourceProvider.get() as EventLogger
                // Case 2 requires module to be a Provider of a CoroutineContext, as the
                // two-argument constructor sets it.
                val workContext = (module as Provider<*>).get() as CoroutineContext
                val defaultValue = RequestDefaults.INSTANCE
                val networkingClient = com.stripe.android.core.networking.f_2(workContext, logger, 14)
                RequestExecutor(networkingClient)
            }
        }
    }

    constructor(sourceProvider: Provider<*>, workContextProvider: Provider<*>) {
        caseIndex = 2
        this.sourceProvider = sourceProvider
        this.module = workContextProvider
    }
}
