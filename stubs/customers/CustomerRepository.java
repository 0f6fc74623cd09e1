// Stand-in for the CustomerRepository of Link, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package customers;

/** Reads the customer's saved payment methods. */
public class CustomerRepository {
}
