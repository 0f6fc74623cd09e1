// Stand-in for the PaymentLauncher factory wrapper, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.payments.paymentlauncher;

import javax.inject.Provider;

/** Hands out what its delegate makes. */
public final class h_2 implements Provider<Object> {
    public final i_2 delegate;

    public h_2(i_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
