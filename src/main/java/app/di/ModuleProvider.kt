package app.di

import common.CommonService
import javax.inject.Provider

/**
 * caseIndex 0 returns a new CommonService on every call. Other values require module to be a
 * Provider.
 */
class ModuleProvider(@JvmField val module: Any, @JvmField val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                CommonService()
            }

            else -> {
                val paymentConfiguration = module as Provider<*>
                androidx.activity.s_2(paymentConfiguration, 2)
            }
        }
    }
}
