// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.core.exception;

/** Base of the errors the Stripe API reports. */
public abstract class StripeException extends Exception {
    public StripeException(String message) {
        super(message);
    }
}
