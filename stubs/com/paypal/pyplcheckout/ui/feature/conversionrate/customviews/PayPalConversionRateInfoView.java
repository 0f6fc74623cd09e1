// Stand-in for the conversion rate view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The conversion rate view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalConversionRateInfoView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalConversionRateInfoView(Context context) {
        super(context);
    }

    public PayPalConversionRateInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void e(PayPalConversionRateInfoView v, String w) {
        v.lastValue = w;
    }
}
