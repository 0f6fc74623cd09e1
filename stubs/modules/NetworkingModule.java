// Stand-in for the StripeRepository factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package modules;

import javax.inject.Provider;

/** Makes the Stripe repository. */
public final class NetworkingModule implements Provider<repository.Repository> {
    public final Provider contextProvider;
    public final Provider publishableKeyProvider;
    public final Provider productUsageProvider;

    public NetworkingModule(Provider contextProvider, Provider publishableKeyProvider, Provider productUsageProvider) {
        this.contextProvider = contextProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsageProvider = productUsageProvider;
    }

    @Override
    public repository.Repository get() {
        return new repository.Repository();
    }
}
