// Stand-in for Link's session component, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package link;

import linksession.LinkSessionWrapper;

/** Gives the Link session. */
public interface LinkSessionComponent {
    LinkSessionWrapper getSession();

    interface Builder {
        LinkSessionComponent build();
    }
}
