// Stand-in for the shipping helpers of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addshipping;

import kotlin.jvm.functions.Function0;

/** a(action) stands for the body that runs the given action. */
public final class ShippingUtils {
    private ShippingUtils() {
    }

    public static void a(Function0 action) {
        action.invoke();
    }
}
