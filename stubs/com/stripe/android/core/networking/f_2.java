// Stand-in for DefaultStripeNetworkClient, under the short name the app's copy uses, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.core.networking;

import kotlin.coroutines.CoroutineContext;

/**
 * The default network client: work context and logger; the last argument is the mask of the
 * constructor's defaulted parameters. This build never connects to Stripe.
 */
public final class f_2 implements b_2 {
    public final CoroutineContext workContext;
    public final Object logger;

    public f_2(CoroutineContext workContext, Object logger, int defaults) {
        this.workContext = workContext;
        this.logger = logger;
    }
}
