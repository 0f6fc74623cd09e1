/*
 * Forwards add-card events to the view model, acting only on OpenAddCardFromNoFi and ignoring
 * every other event type.
 */
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel

import com.paypal.pyplcheckout.data.repositories.address.AddCardEvent

class AddCardEventCollector(private val viewModel: AddCardViewModel) {

    fun handle(event: AddCardEvent) {
        when (event) {
            is AddCardEvent.OpenAddCardFromNoFi -> viewModel.openAddCardFromNoFi()
            else -> Unit
        }
    }
}
