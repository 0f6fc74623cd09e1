// Stand-in for the billing agreement toggle of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The billing agreement toggle. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalBillingAgreementsToggle extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalBillingAgreementsToggle(Context context) {
        super(context);
    }

    public PayPalBillingAgreementsToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalBillingAgreementsToggle v, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel w) {
        v.lastValue = w;
    }
}
