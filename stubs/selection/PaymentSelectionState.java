// Stand-in for the payment selection state, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package selection;

/** The payment method the customer picked. */
public final class PaymentSelectionState {
    private PaymentSelectionState() {
    }

    /** Gives the current selection. */
    public interface PaymentSelectionProvider {
    }
}
