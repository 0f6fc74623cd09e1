// Stand-in for the default StripeContext, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package stripecontext;

/** The default context. */
public final class DefaultStripeContext implements StripeContext {
    public static final DefaultStripeContext INSTANCE = new DefaultStripeContext();

    private DefaultStripeContext() {
    }
}
