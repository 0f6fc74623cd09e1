// Stand-in for StripeRepository, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package repository;

/** Stripe API calls; this build makes none. */
public class Repository {
}
