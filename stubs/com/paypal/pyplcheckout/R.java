// Stand-in for the SDK's resource ids (the SDK's resources are not linked into this app) of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout;

/** Ids of the SDK's resources that its code reads. */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int paypal_checkout_generic_network_error = 0x7f7f0001;

        private string() {
        }
    }
}
