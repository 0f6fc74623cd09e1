// Stand-in for AddressElementActivityContract; only its Args is used, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.addresselement;

/** Launches the address form. */
public final class AddressElementActivityContract {
    private AddressElementActivityContract() {
    }

    /** Arguments of the address form; b stands for the SDK's publishableKey. */
    public static final class Args {
        public final String b;

        public Args(String publishableKey) {
            this.b = publishableKey;
        }
    }
}
