// Stand-in for the work context binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package shared;

/** Context that the SDK's work runs in. */
public interface SharedContext {
}
