// Stand-in for the shipping methods view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import android.content.Context;
import android.util.AttributeSet;

/** The shipping methods view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalShippingMethodsInfoView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalShippingMethodsInfoView(Context context) {
        super(context);
    }

    public PayPalShippingMethodsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalShippingMethodsInfoView v, java.util.List w) {
        v.lastValue = w;
    }

    public static void b(PayPalShippingMethodsInfoView v, com.paypal.pyplcheckout.data.model.pojo.ShippingMethods w) {
        v.lastValue = w;
    }
}
