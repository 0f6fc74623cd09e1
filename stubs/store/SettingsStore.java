// Stand-in for the payment sheet's stored settings, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package store;

/** Settings the payment sheet keeps. */
public class SettingsStore {
}
