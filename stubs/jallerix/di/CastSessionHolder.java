// Stand-in for the PaymentConfiguration lookup of the PaymentSheet graph, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

import javax.inject.Provider;

/** Gives the configuration its holder gives. */
public final class CastSessionHolder implements Provider<Object> {
    public final Provider configurationProvider;

    public CastSessionHolder(Provider configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public Object get() {
        return configurationProvider.get();
    }
}
