// Stand-in for Link's session, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linksession;

/** The Link session and where it is kept. */
public class LinkSessionWrapper {
    public final LinkSessionRepository repository;

    public LinkSessionWrapper(LinkSessionRepository repository) {
        this.repository = repository;
    }
}
