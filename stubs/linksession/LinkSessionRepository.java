// Stand-in for Link's session repository, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linksession;

/** Keeps the Link session. */
public interface LinkSessionRepository {
}
