// Stand-in for Link's gateway to the Link API, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkaccount;

/** Talks to the Link API; this build sends nothing. */
public class LinkGateway {
}
