// Stand-in for the event reporter subcomponent builder, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

/** Builds the event subcomponent of the PaymentSheet graph. */
public class EventBuilder {
    public final PaymentSheetComponent component;

    public EventBuilder(PaymentSheetComponent component) {
        this.component = component;
    }
}
