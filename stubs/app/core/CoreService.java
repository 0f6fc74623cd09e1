// Stand-in for the default analytics request executor, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package app.core;

/** Sends analytics requests; this build sends none. */
public class CoreService {
    /** The network client it sends through, when made with one (app.di.DatabaseProvider). */
    public final com.stripe.android.core.networking.b_2 networkClient;

    public CoreService() {
        this(null);
    }

    public CoreService(com.stripe.android.core.networking.b_2 networkClient) {
        this.networkClient = networkClient;
    }
}
