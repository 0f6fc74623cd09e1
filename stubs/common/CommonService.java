// Stand-in for a stateless service of the customer sheet's graph, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses (app.di.ModuleProvider makes a new one per request).
package common;

/** A new one per request; no member of it is used. */
public final class CommonService {
}
