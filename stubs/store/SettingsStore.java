// Stand-in for the payment sheet's stored settings, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package store;

/**
 * Settings the payment sheet keeps: the payment-method repository built from the app's Resources
 * (Stripe's LpmRepository). app.di.HttpClientProvider shares one instance (made once under lock);
 * app.di.ReceiverProvider makes a fresh one.
 */
public class SettingsStore {
    public static final Object lock = new Object();
    public static volatile SettingsStore instance;

    public final Args args;

    public SettingsStore(Args args) {
        this.args = args;
    }

    /** What the repository is built from. */
    public static final class Args {
        public final android.content.res.Resources resources;

        public Args(android.content.res.Resources resources) {
            this.resources = resources;
        }
    }
}
