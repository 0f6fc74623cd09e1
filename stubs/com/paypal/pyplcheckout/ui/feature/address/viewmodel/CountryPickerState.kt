// Stand-in for the country picker state of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel

import com.paypal.pyplcheckout.data.model.pojo.Territory

/** Before the countries load, then the list shown and the selected country. */
sealed class CountryPickerState {
    object Initial : CountryPickerState()
    data class Display(val countries: List<Territory>, val selectedCountry: String) : CountryPickerState()
}
