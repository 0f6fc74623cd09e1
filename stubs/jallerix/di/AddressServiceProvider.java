// Stand-in for the address schema binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

import javax.inject.Provider;

/** Makes the address form's field schema. */
public final class AddressServiceProvider implements Provider<addressrepo.AddressSchema> {
    public final AddressElementModule module;
    public final Provider<addressrepo.AddressRepository> repositoryProvider;

    public AddressServiceProvider(AddressElementModule module, Provider<addressrepo.AddressRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public addressrepo.AddressSchema get() {
        return new addressrepo.AddressSchema(repositoryProvider.get());
    }
}
