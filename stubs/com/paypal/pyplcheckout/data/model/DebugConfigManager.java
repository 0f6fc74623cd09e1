// Stand-in for the debug configuration of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.data.model;

import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;

/** a(onError, exception, reason, manager) stands for the body that reports an error to the merchant. */
public final class DebugConfigManager {
    public static void a(OnError onError, Exception exception, ErrorReason reason, DebugConfigManager manager) {
        onError.onError(new ErrorInfo(exception, reason.getReason()));
    }
}
