// Stand-in for the address form navigation binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package address;

import javax.inject.Provider;

/** Gives a new navigation state. */
public final class AddressDetailsProvider implements Provider<com.stripe.android.paymentsheet.addresselement.l_2> {
    @Override
    public com.stripe.android.paymentsheet.addresselement.l_2 get() {
        return new com.stripe.android.paymentsheet.addresselement.l_2();
    }

    public static final class Holder {
        public static final AddressDetailsProvider INSTANCE = new AddressDetailsProvider();
    }
}
