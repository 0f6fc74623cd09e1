// Stand-in for the address repository, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package addressrepo;

/** Looks addresses up; this build finds none. */
public class AddressRepository {
    public final Object networkClient;

    public AddressRepository(Object networkClient) {
        this.networkClient = networkClient;
    }
}
