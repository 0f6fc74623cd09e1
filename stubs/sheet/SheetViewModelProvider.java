// Stand-in for the CustomerSheetViewModel factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package sheet;

import javax.inject.Provider;

import com.stripe.android.customersheet.l_2;

/** Makes the customer sheet's view model from its fifteen bindings. */
public final class SheetViewModelProvider implements Provider<l_2> {
    public final Provider[] dependencies;

    public SheetViewModelProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8,
                                  Provider p9, Provider p10, Provider p11, Provider p12, Provider p13, Provider p14, Provider p15) {
        this.dependencies = new Provider[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15};
    }

    @Override
    public l_2 get() {
        return new l_2((Object[]) dependencies);
    }
}
