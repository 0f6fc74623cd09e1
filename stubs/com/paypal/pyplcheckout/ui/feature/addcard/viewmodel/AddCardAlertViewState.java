// Stand-in for the add-card alert state of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

/** The add-card alert state. */
public final class AddCardAlertViewState {
}
