// Stand-in for the billing agreement header view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The billing agreement header view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalBillingAgreementsInfoHeader extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalBillingAgreementsInfoHeader(Context context) {
        super(context);
    }

    public PayPalBillingAgreementsInfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalBillingAgreementsInfoHeader v, android.view.View w) {
        v.lastClicked = w;
    }

    public static void b(PayPalBillingAgreementsInfoHeader v, Boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public static void c(PayPalBillingAgreementsInfoHeader v, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState w) {
        v.lastValue = w;
    }

    public static void f(PayPalBillingAgreementsInfoHeader v, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel w) {
        v.lastValue = w;
    }
}
