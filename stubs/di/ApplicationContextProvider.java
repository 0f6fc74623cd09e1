// Stand-in for the customer sheet's context binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import javax.inject.Provider;

/** Gives the context. */
public final class ApplicationContextProvider implements Provider<android.content.Context> {
    public final Provider contextProvider;

    public ApplicationContextProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public android.content.Context get() {
        return (android.content.Context) contextProvider.get();
    }
}
