// Stand-in for the address form's field schema, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package addressrepo;

/** Fields of the address form for a country. */
public class AddressSchema {
    public final AddressRepository repository;

    public AddressSchema(AddressRepository repository) {
        this.repository = repository;
    }
}
