// Stand-in for the default payment selection, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package selection;

/** The selection before the customer picks one. */
public final class PaymentSelectionDefaults {
    private PaymentSelectionDefaults() {
    }

    public static final class PaymentSelectionHolder implements PaymentSelectionState.PaymentSelectionProvider {
        public static final PaymentSelectionHolder INSTANCE = new PaymentSelectionHolder();

        private PaymentSelectionHolder() {
        }
    }
}
