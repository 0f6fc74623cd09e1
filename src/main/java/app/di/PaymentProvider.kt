package app.di

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import configuration.Configuration
import factory.Provider2
import provider.SourceProvider
import repository.ConfigurationRepository

/**
 * caseIndex 0 wraps the supplied Configuration in a ConfigurationRepository; any other value reads
 * b from AddressElementActivityContract.Args and returns it.
 */
class PaymentProvider(@JvmField val module: Any, @JvmField val sourceProvider: SourceProvider, @JvmField val caseIndex: Int) : Provider2 {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val configuration = sourceProvider.get() as Configuration
                ConfigurationRepository(configuration)
            }

            else -> {
                val args = sourceProvider.get() as AddressElementActivityContract.Args
                val result = args.b
                com.ibm.icu.impl.e_2.d(result)
                result
            }
        }
    }
}
