// Stand-in for AddressElementViewModelModule, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

/** Module object of the address form graph. */
public class AddressElementModule {
}
