// Stand-in for the get-country use case of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.domain.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The country the buyer picked, as it changes. */
class GetSelectedCountryUseCase(private val selectedCountry: StateFlow<String>) {
    operator fun invoke(): Flow<String> = selectedCountry
}
