// Stand-in for the LinkPaymentLauncher factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkcontrol;

import javax.inject.Provider;

/** Makes Link's launcher from the Link builder provider. */
public final class LinkControllerProvider implements Provider<LinkController> {
    public final Provider linkBuilderProvider;

    public LinkControllerProvider(Provider linkBuilderProvider) {
        this.linkBuilderProvider = linkBuilderProvider;
    }

    @Override
    public LinkController get() {
        return new LinkController(linkBuilderProvider.get());
    }
}
