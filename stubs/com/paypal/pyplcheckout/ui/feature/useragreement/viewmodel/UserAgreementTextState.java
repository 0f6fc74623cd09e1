// Stand-in for the user agreement text state of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel;

/** The user agreement text state. */
public final class UserAgreementTextState {
}
