// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.core.exception;

/** The Stripe API could not be reached. */
public class APIConnectionException extends StripeException {
    public APIConnectionException(String message) {
        super(message);
    }
}
