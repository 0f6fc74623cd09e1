// Stand-in for the Resources binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package resources;

import javax.inject.Provider;

/** Gives the Resources of the given context. */
public final class ResourcesProvider implements Provider<android.content.res.Resources> {
    public final Provider contextProvider;
    public final int kind;

    public ResourcesProvider(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public android.content.res.Resources get() {
        return ((android.content.Context) contextProvider.get()).getResources();
    }
}
