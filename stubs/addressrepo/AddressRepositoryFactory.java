// Stand-in for the address repository factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package addressrepo;

import javax.inject.Provider;

/** Makes the address repository. */
public final class AddressRepositoryFactory implements Provider<AddressRepository> {
    public final Provider networkClientProvider;
    public final Provider analyticsProvider;
    public final Provider workContextProvider;

    public AddressRepositoryFactory(Provider networkClientProvider, Provider analyticsProvider, Provider workContextProvider) {
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public AddressRepository get() {
        return new AddressRepository(networkClientProvider.get());
    }
}
