// Stand-in for the customer sheet's close callback binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import javax.inject.Provider;

/** Gives the context's binding. */
public final class CloseDialogListener implements Provider<Object> {
    public final Provider contextProvider;
    public final Provider source;

    public CloseDialogListener(Provider contextProvider, Provider source) {
        this.contextProvider = contextProvider;
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
