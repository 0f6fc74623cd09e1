// Stand-in for the country picker events of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel

/** One-off events of the country picker. */
sealed class CountryPickerEvent {
    object Close : CountryPickerEvent()
}
