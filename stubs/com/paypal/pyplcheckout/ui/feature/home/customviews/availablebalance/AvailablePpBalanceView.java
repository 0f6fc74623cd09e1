// Stand-in for the PayPal balance view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.content.Context;
import android.util.AttributeSet;

/** The PayPal balance view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class AvailablePpBalanceView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public AvailablePpBalanceView(Context context) {
        super(context);
    }

    public AvailablePpBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(AvailablePpBalanceView v, Boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public static void g(AvailablePpBalanceView v, Boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
