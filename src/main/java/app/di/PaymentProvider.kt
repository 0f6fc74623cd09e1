/*
 * Chooses by caseIndex between two results. Case 0 builds a new ConfigurationRepository around the
 * Configuration from sourceProvider on every call. Any other case pulls a value out of the
 * address-element activity Args and throws instead of returning null when that value is missing.
 */
package app.di

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.customersheet.CustomerSheet.Configuration
import javax.inject.Provider
import repository.ConfigurationRepository
import dagger.internal.Preconditions

class PaymentProvider(@JvmField val module: Any, @JvmField val sourceProvider: Provider<*>, @JvmField val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val configuration = sourceProvider.get() as Configuration
                ConfigurationRepository(configuration)
            }

            else -> {
                val args = sourceProvider.get() as AddressElementActivityContract.Args
                val result = args.b
                Preconditions.checkNotNullFromProvides(result)
                result
            }
        }
    }
}
