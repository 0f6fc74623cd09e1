// Stand-in for the OTP error view model of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

import androidx.lifecycle.ViewModel;

/** State of the OTP error screen. */
public class OtpErrorViewModel extends ViewModel {
    /** What the error screen shows. */
    public static final class OtpErrorViewState {
    }
}
