// Stand-in for the address form's country list source, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package country;

/** Countries the address form offers. */
public class CountryRepository {
}
