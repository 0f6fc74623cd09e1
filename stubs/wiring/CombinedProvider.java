// Stand-in for the customer sheet's combined factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package wiring;

import javax.inject.Provider;

/** Gives the repository. */
public final class CombinedProvider implements Provider<Object> {
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public CombinedProvider(Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public Object get() {
        return p2.get();
    }
}
