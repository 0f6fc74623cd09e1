// Stand-in for the customer sheet's publishable key binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import javax.inject.Provider;

/** Gives what its source gives. */
public final class ListenerBoundProvider implements Provider<Object> {
    public final Provider source;
    public final int kind;

    public ListenerBoundProvider(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
