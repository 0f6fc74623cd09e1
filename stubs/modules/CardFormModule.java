// Stand-in for the card form's Stripe repository factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package modules;

import javax.inject.Provider;

/** Makes the Stripe repository the card form uses. */
public final class CardFormModule implements Provider<repository.Repository> {
    public final Provider contextProvider;
    public final Provider publishableKeyProvider;
    public final Provider workContextProvider;
    public final Provider productUsageProvider;
    public final Provider networkClientProvider;
    public final Provider analyticsProvider;
    public final Provider loggerProvider;

    public CardFormModule(Provider contextProvider, Provider publishableKeyProvider, Provider workContextProvider, Provider productUsageProvider, Provider networkClientProvider, Provider analyticsProvider, Provider loggerProvider) {
        this.contextProvider = contextProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.workContextProvider = workContextProvider;
        this.productUsageProvider = productUsageProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public repository.Repository get() {
        return new repository.Repository();
    }
}
