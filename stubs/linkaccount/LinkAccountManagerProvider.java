// Stand-in for the LinkAccountManager factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkaccount;

import javax.inject.Provider;

/** Makes the Link account manager. */
public final class LinkAccountManagerProvider implements Provider<LinkAccountManager> {
    public final Provider<linksession.LinkSessionRepository> sessionProvider;
    public final Provider configurationProvider;
    public final Provider<linkui.LinkViewModelComponent> viewModelProvider;

    public LinkAccountManagerProvider(Provider<linksession.LinkSessionRepository> sessionProvider, Provider configurationProvider, Provider<linkui.LinkViewModelComponent> viewModelProvider) {
        this.sessionProvider = sessionProvider;
        this.configurationProvider = configurationProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public LinkAccountManager get() {
        return new LinkAccountManager(sessionProvider.get(), (com.stripe.android.link.LinkConfiguration) configurationProvider.get(), viewModelProvider.get());
    }
}
