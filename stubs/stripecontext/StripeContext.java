// Stand-in for the StripeContext binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package stripecontext;

/** Where Stripe's requests are made from. */
public interface StripeContext {
}
