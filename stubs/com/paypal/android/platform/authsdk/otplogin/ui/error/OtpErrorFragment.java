// Stand-in for the OTP error screen of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

/** The OTP error screen. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class OtpErrorFragment extends androidx.fragment.app.Fragment {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void m(OtpErrorFragment v, com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel.OtpErrorViewState w) {
        v.lastValue = w;
    }

    public static void n(OtpErrorFragment v, android.view.View w) {
        v.lastClicked = w;
    }
}
