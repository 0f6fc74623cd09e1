// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses. No request leaves the device: creating a payment method fails and
// no payment result is ever reported, unless a test calls setPaymentsSucceedForTest(true).
package com.stripe.android;

import android.content.Context;
import android.content.Intent;

import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

/** Entry point for the Stripe API calls the app makes. */
public class Stripe {
    /** Request code of the payment confirmation flow, as the SDK uses it. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    private static boolean paymentsSucceed;

    private final Context context;
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    /** Only a test calls this; the app never does, so payments stay unpaid. */
    public static void setPaymentsSucceedForTest(boolean succeed) {
        paymentsSucceed = succeed;
    }

    public final void createPaymentMethod(PaymentMethodCreateParams paymentMethodCreateParams,
                                          ApiResultCallback<? super PaymentMethod> callback) {
        if (paymentsSucceed) {
            callback.onSuccess(new PaymentMethod("pm_test"));
        } else {
            callback.onError(new APIConnectionException("Stripe is not reachable from this build"));
        }
    }

    /**
     * Returns true when the result belongs to a payment confirmation and was handed to callback.
     * Without a test switch no confirmation ever finishes, so nothing is reported.
     */
    public final boolean onPaymentResult(int requestCode, Intent data,
                                         ApiResultCallback<? super PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || !paymentsSucceed) {
            return false;
        }
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent("pi_test", StripeIntent.Status.Succeeded)));
        return true;
    }
}
