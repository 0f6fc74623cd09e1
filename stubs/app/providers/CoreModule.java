// Stand-in for CoreCommonModule, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package app.providers;

/** Module object of the graphs' common bindings. */
public class CoreModule {
}
