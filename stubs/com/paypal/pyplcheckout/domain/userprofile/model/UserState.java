// Stand-in for the buyer's user state of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.domain.userprofile.model;

/** The buyer's user state. */
public final class UserState {
}
