// Stand-in for the OTP phone screen of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

/** The OTP phone screen. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class OtpPhoneFragment extends androidx.fragment.app.Fragment {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void o(OtpPhoneFragment v, android.view.View w) {
        v.lastClicked = w;
    }

    public static void p(OtpPhoneFragment v, android.view.View w) {
        v.lastClicked = w;
    }

    public static void q(OtpPhoneFragment v, android.view.View w) {
        v.lastClicked = w;
    }
}
