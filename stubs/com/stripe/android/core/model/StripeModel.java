// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.core.model;

/** A model object that the Stripe API returns. */
public interface StripeModel {
}
