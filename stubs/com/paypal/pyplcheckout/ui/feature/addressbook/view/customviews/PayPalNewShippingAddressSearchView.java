// Stand-in for the new address search view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The new address search view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalNewShippingAddressSearchView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalNewShippingAddressSearchView(Context context) {
        super(context);
    }

    public PayPalNewShippingAddressSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalNewShippingAddressSearchView v, kotlin.Pair w) {
        v.lastValue = w;
    }
}
