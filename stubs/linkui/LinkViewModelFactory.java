// Stand-in for the Link view model component factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkui;

import javax.inject.Provider;

/** Makes Link's view model component. */
public final class LinkViewModelFactory implements Provider<LinkViewModelComponent> {
    public final Provider customerProvider;
    public final Provider publishableKeyProvider;
    public final Provider configurationProvider;
    public final Provider repositoryProvider;
    public final Provider workContextProvider;
    public final Provider localeProvider;

    public LinkViewModelFactory(Provider customerProvider, Provider publishableKeyProvider, Provider configurationProvider, Provider repositoryProvider, Provider workContextProvider, Provider localeProvider) {
        this.customerProvider = customerProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.configurationProvider = configurationProvider;
        this.repositoryProvider = repositoryProvider;
        this.workContextProvider = workContextProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public LinkViewModelComponent get() {
        return new LinkViewModelComponent();
    }
}
