// Stand-in for a Link scope, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkscope;

/** What one Link flow uses. */
public class LinkScope {
    public final com.stripe.android.link.LinkConfiguration configuration;
    public final linkaccount.LinkAccountManager accountManager;
    public final linksession.LinkSessionRepository sessionRepository;
    public final payconfig.PaymentConfigSource logger;

    public LinkScope(com.stripe.android.link.LinkConfiguration configuration, linkaccount.LinkAccountManager accountManager, linksession.LinkSessionRepository sessionRepository, payconfig.PaymentConfigSource logger) {
        this.configuration = configuration;
        this.accountManager = accountManager;
        this.sessionRepository = sessionRepository;
        this.logger = logger;
    }
}
