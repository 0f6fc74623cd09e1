package app.di

import common.CommonService
import factory.Provider2
import provider.SourceProvider

/**
 * caseIndex 0 returns a new CommonService on every call. Other values require module to be a
 * SourceProvider.
 */
class ModuleProvider(@JvmField val module: Any, @JvmField val caseIndex: Int) : Provider2 {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                CommonService()
            }

            else -> {
                val paymentConfiguration = module as SourceProvider
                androidx.activity.s_2(paymentConfiguration, 2)
            }
        }
    }
}
