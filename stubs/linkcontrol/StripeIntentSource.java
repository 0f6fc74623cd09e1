// Stand-in for the source of the StripeIntent a sheet confirms, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkcontrol;

/** Gives the intent being paid. */
public class StripeIntentSource {
}
