// Stand-in for a feature flag of the customer sheet, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package flags;

/** On/off state of a feature. */
public final class FeatureToggle {
    private FeatureToggle() {
    }

    public enum State {
        ON,
        OFF
    }
}
