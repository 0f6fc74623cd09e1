// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/** A PaymentIntent or SetupIntent. */
public interface StripeIntent extends StripeModel {
    Status getStatus();

    enum Status {
        Canceled,
        Processing,
        RequiresAction,
        RequiresConfirmation,
        RequiresPaymentMethod,
        Succeeded,
        RequiresCapture
    }
}
