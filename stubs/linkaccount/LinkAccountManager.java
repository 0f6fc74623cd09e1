// Stand-in for LinkAccountManager, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkaccount;

/** Signs the customer in to Link; this build signs nobody in. */
public class LinkAccountManager {
    public final linksession.LinkSessionRepository sessionRepository;
    public final com.stripe.android.link.LinkConfiguration configuration;
    public final linkui.LinkViewModelComponent viewModels;

    public LinkAccountManager(linksession.LinkSessionRepository sessionRepository, com.stripe.android.link.LinkConfiguration configuration, linkui.LinkViewModelComponent viewModels) {
        this.sessionRepository = sessionRepository;
        this.configuration = configuration;
        this.viewModels = viewModels;
    }
}
