// Stand-in for an add-card navigation event of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

/** An add-card navigation event. */
public final class AddCardNavigation {
}
