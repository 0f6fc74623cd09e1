// Stand-in for the customer sheet's resources binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import javax.inject.Provider;

/** Gives what its source gives. */
public final class AppModule implements Provider<Object> {
    public final Provider source;

    public AppModule(Provider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
