/*
 * Passes each chosen country string straight to the view model's updateCountryCode.
 */
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel

class SelectedCountryCollector(private val viewModel: AddCardViewModel) {

    fun handle(country: String) {
        viewModel.updateCountryCode(country)
    }
}
