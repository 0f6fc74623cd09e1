// Stand-in for the policies link view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The policies link view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalPoliciesAndRightsLinkView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    public PayPalPoliciesAndRightsLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalPoliciesAndRightsLinkView v, android.view.View w) {
        v.lastClicked = w;
    }

    public static void g(PayPalPoliciesAndRightsLinkView v, Boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public static void s(PayPalPoliciesAndRightsLinkView v, Boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
