// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;

/** Receives the result of an asynchronous Stripe API call. */
public interface ApiResultCallback<ResultType extends StripeModel> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
