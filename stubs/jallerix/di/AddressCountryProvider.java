// Stand-in for the country list binding of the address form, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

import javax.inject.Provider;

/** Makes the country list source. */
public final class AddressCountryProvider implements Provider<country.CountryRepository> {
    public final AddressElementModule module;
    public final Provider contextProvider;
    public final Provider argsProvider;

    public AddressCountryProvider(AddressElementModule module, Provider contextProvider, Provider argsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public country.CountryRepository get() {
        return new country.CountryRepository();
    }
}
