// Stand-in for the crypto conversion view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The crypto conversion view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalCryptoCurrencyConversionView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalCryptoCurrencyConversionView(Context context) {
        super(context);
    }

    public PayPalCryptoCurrencyConversionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void h(PayPalCryptoCurrencyConversionView v, android.view.View w) {
        v.lastClicked = w;
    }
}
