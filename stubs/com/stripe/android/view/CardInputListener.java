// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

/** Told as each part of a card form is completed. */
public interface CardInputListener {
    void onPostalCodeComplete();
}
