// Stand-in for the customer sheet's state factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package sheet;

import javax.inject.Provider;

/** Gives the sheet's starting state. */
public final class SheetStateProvider implements Provider<Object> {
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public SheetStateProvider(Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public Object get() {
        return p1.get();
    }
}
