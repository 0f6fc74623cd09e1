// Stand-in for PaymentSheet; only its CustomerConfiguration is used, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet;

/** Stripe's prebuilt payment screen. */
public final class PaymentSheet {
    private PaymentSheet() {
    }

    /** The customer whose saved payment methods the sheet may show. */
    public static final class CustomerConfiguration {
        private final String id;
        private final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }

        public String getId() {
            return id;
        }

        public String getEphemeralKeySecret() {
            return ephemeralKeySecret;
        }
    }
}
