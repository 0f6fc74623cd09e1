// Stand-in for the address form's network client binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

import javax.inject.Provider;

/** Makes the network client of the address form. */
public final class AddressRepositoryProvider implements Provider<com.stripe.android.core.networking.b_2> {
    public final AddressElementModule module;
    public final Provider contextProvider;
    public final Provider publishableKeyProvider;

    public AddressRepositoryProvider(AddressElementModule module, Provider contextProvider, Provider publishableKeyProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.publishableKeyProvider = publishableKeyProvider;
    }

    @Override
    public com.stripe.android.core.networking.b_2 get() {
        return new com.stripe.android.core.networking.f_2(kotlinx.coroutines.Dispatchers.getIO(), null, 14);
    }
}
