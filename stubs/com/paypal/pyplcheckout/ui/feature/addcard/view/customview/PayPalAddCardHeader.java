// Stand-in for the add-card header view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The add-card header view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalAddCardHeader extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalAddCardHeader(Context context) {
        super(context);
    }

    public PayPalAddCardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalAddCardHeader v, android.view.View w) {
        v.lastClicked = w;
    }
}
