// Stand-in for the currency conversion view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import android.content.Context;
import android.util.AttributeSet;

/** The currency conversion view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalCurrencyConversionView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;
    public EventType lastEvent;

    public PayPalCurrencyConversionView(Context context) {
        super(context);
    }

    public PayPalCurrencyConversionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalCurrencyConversionView v, EventType w, ResultData x) {
        v.lastEvent = w;
        v.lastValue = x;
    }

    public static void h(PayPalCurrencyConversionView v, Boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public static void i(PayPalCurrencyConversionView v, com.paypal.pyplcheckout.data.model.CurrencyConversionType w) {
        v.lastValue = w;
    }
}
