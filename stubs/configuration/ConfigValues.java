// Stand-in for the customer sheet's default configuration, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package configuration;

/** The customer sheet's default configuration values. */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static final class Holder {
        public static final ConfigValues INSTANCE = new ConfigValues();
    }
}
