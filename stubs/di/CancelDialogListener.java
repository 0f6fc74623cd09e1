// Stand-in for the customer sheet's configuration binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import javax.inject.Provider;

/** Gives the PaymentConfiguration set up for the context it was given (the customer sheet's keys read it). */
public final class CancelDialogListener implements Provider<Object> {
    public final Provider contextProvider;

    public CancelDialogListener(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return com.stripe.android.PaymentConfiguration.getInstance((android.content.Context) contextProvider.get());
    }
}
