// Stand-in for LinkPaymentLauncher, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkcontrol;

/** Starts Link; this build never completes a payment. */
public class LinkController {
    public final Object builder;

    public LinkController(Object builder) {
        this.builder = builder;
    }
}
