// Stand-in for the publishable key binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package config;

import javax.inject.Provider;

/** Gives the publishable key of the PaymentConfiguration. */
public final class StripeRepositoryConfig implements Provider<String> {
    public final Provider configurationProvider;
    public final int kind;

    public StripeRepositoryConfig(Provider configurationProvider, int kind) {
        this.configurationProvider = configurationProvider;
        this.kind = kind;
    }

    @Override
    public String get() {
        return ((com.stripe.android.PaymentConfiguration) configurationProvider.get()).getPublishableKey();
    }
}
