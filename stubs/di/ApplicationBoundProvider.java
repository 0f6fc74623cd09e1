// Stand-in for the customer sheet's application binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import javax.inject.Provider;

/** Gives the application context. */
public final class ApplicationBoundProvider implements Provider<android.content.Context> {
    public final Provider contextProvider;
    public final int kind;

    public ApplicationBoundProvider(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public android.content.Context get() {
        return ((android.content.Context) contextProvider.get()).getApplicationContext();
    }
}
