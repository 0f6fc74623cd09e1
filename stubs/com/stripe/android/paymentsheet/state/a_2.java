// Stand-in for the PaymentSheet state loader, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.state;

/** Loads what the payment sheet shows; this build has nothing to load. */
public final class a_2 {
    public final Object[] dependencies;

    public a_2(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
