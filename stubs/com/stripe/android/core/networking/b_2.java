// Stand-in for StripeNetworkClient, under the short name the app's copy uses, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.core.networking;

/** Sends Stripe API requests. */
public interface b_2 {
}
