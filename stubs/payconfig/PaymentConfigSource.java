// Stand-in for the Logger binding (com.stripe.android.core.Logger), inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package payconfig;

/** Logger the graphs hand out. */
public interface PaymentConfigSource {
}
