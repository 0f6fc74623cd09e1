// Stand-in for the default work context, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package runtime;

import shared.SharedContext;

/** The default work context. */
public final class RuntimeDefaults {
    public static final SharedContext DEFAULT = new SharedContext() {
    };

    private RuntimeDefaults() {
    }
}
