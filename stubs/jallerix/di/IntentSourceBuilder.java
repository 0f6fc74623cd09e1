// Stand-in for the intent source subcomponent builder, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

/** Builds the intent source subcomponent of the PaymentSheet graph. */
public class IntentSourceBuilder {
    public final PaymentSheetComponent component;

    public IntentSourceBuilder(PaymentSheetComponent component) {
        this.component = component;
    }
}
