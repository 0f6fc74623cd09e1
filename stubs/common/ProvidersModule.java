// Stand-in for the common module as PaymentSheet's graph names it, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package common;

import app.providers.CoreModule;

/** The common module; the same bindings as CoreModule. */
public class ProvidersModule extends CoreModule {
}
