// Stand-in for the PaymentConfiguration binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package common;

import javax.inject.Provider;

/** Gives the PaymentConfiguration set up for the context. */
public final class PaymentConfigurationHolder implements Provider<com.stripe.android.PaymentConfiguration> {
    public final Provider contextProvider;
    public final int kind;

    public PaymentConfigurationHolder(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public com.stripe.android.PaymentConfiguration get() {
        return com.stripe.android.PaymentConfiguration.getInstance((android.content.Context) contextProvider.get());
    }
}
