// Stand-in for the home body of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The home body. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalHomeBodyContainer extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalHomeBodyContainer(Context context) {
        super(context);
    }

    public PayPalHomeBodyContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalHomeBodyContainer v, boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public static void c(PayPalHomeBodyContainer v, boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
