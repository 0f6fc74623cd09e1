// Stand-in for the continue button's fourth click listener, under its class name of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

/** Click listener that the continue button installs; a(button, view) is its body. */
public final class PayPalContinueButton$initEvents$4 {
    private PayPalContinueButton$initEvents$4() {
    }

    public static void a(PayPalContinueButton button, View view) {
        button.lastClicked = view;
    }
}
