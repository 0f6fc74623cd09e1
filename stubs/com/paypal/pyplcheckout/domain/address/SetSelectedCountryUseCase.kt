// Stand-in for the set-country use case of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.domain.address

import kotlinx.coroutines.flow.MutableStateFlow

/** Stores the country the buyer picked. */
class SetSelectedCountryUseCase(private val selectedCountry: MutableStateFlow<String>) {
    operator fun invoke(countryCode: String) {
        selectedCountry.value = countryCode
    }
}
