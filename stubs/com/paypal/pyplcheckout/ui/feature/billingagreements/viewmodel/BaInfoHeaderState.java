// Stand-in for the billing agreement header state of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

/** The billing agreement header state. */
public final class BaInfoHeaderState {
}
