// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

/** The outcome of confirming a PaymentIntent. */
public final class PaymentIntentResult implements StripeModel {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
