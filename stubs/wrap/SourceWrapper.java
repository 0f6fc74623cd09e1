// Stand-in for the Link account-status provider over the Link controller, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package wrap;

import linkcontrol.LinkController;

/** Wraps the Link controller for the payment sheet's state loader; this build never signs in to Link. */
public final class SourceWrapper {
    public final LinkController controller;

    public SourceWrapper(LinkController controller) {
        this.controller = controller;
    }
}
