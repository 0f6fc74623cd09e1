// Stand-in for the preset dialogs of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.utils;

/** b and d stand for the SDK's preset negative-button bodies: both drop the dialog's listeners. */
public final class DialogPresets {
    private DialogPresets() {
    }

    public static void b(DialogMaker dialogMaker) {
        dialogMaker.positiveClickListener = null;
    }

    public static void d(DialogMaker dialogMaker) {
        dialogMaker.positiveClickListener = null;
        dialogMaker.negativeClickListener = null;
    }
}
