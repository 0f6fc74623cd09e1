// Stand-in for the policies view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The policies view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalPoliciesView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalPoliciesView(Context context) {
        super(context);
    }

    public PayPalPoliciesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalPoliciesView v, com.paypal.pyplcheckout.domain.userprofile.model.UserState w) {
        v.lastValue = w;
    }
}
