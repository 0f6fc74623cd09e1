// Stand-in for the entry spinner of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The entry spinner. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalEnterLoadingSpinner extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalEnterLoadingSpinner(Context context) {
        super(context);
    }

    public PayPalEnterLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalEnterLoadingSpinner v, LoadingTextPhases w) {
        v.lastValue = w;
    }

    /** Texts the spinner shows in turn. */
    public enum LoadingTextPhases {
        FIRST,
        SECOND
    }
}
