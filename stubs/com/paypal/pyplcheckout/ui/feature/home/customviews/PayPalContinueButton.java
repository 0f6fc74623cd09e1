// Stand-in for the continue button of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The continue button. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalContinueButton extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalContinueButton(Context context) {
        super(context);
    }

    public PayPalContinueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalContinueButton v, com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState w) {
        v.lastValue = w;
    }

    public static void f(PayPalContinueButton v, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel w) {
        v.lastValue = w;
    }

    public static void g(PayPalContinueButton v, com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel.TokenToCodeTransferState w) {
        v.lastValue = w;
    }
}
