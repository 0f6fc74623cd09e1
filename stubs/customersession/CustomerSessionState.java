// Stand-in for the customer session of PaymentSheet, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package customersession;

/** The customer the sheet loads. */
public class CustomerSessionState {
    public final Object customer;

    public CustomerSessionState(Object customer) {
        this.customer = customer;
    }
}
