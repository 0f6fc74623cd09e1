// Stand-in for Logger.real() / Logger.noop(), chosen by the logging flag, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package app.config;

import payconfig.PaymentConfigSource;

/** The two loggers the graphs choose between. */
public final class FeatureState {
    private FeatureState() {
    }

    public enum Value implements PaymentConfigSource {
        ENABLED,
        DISABLED
    }
}
