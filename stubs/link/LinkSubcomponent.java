// Stand-in for LinkComponent, Link's subcomponent, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package link;

import com.stripe.android.link.LinkConfiguration;

import linkaccount.LinkAccountManager;
import linkscope.LinkScope;

/** Link's part of a graph. */
public abstract class LinkSubcomponent {
    public abstract LinkConfiguration getLinkConfiguration();

    public abstract LinkScope createLinkScope();

    public abstract LinkAccountManager getLinkAccountManager();

    public interface Builder {
        Builder setLinkConfiguration(LinkConfiguration configuration);

        LinkSubcomponent build();
    }
}
