// Stand-in for CustomerSheet; only its Configuration is used, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.customersheet;

/** Stripe's screen for managing a customer's saved payment methods. */
public final class CustomerSheet {
    private CustomerSheet() {
    }

    /** How the sheet looks and whom it is for. */
    public static final class Configuration {
        private final String merchantDisplayName;

        public Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }

        public String getMerchantDisplayName() {
            return merchantDisplayName;
        }
    }
}
