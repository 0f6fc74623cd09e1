// Stand-in for the customer's payment method repository, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package forms;

/** Lists saved payment methods; none here. */
public class PaymentMethodRepository {
}
