// Stand-in for the OTP login screen of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

/** The OTP login screen. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class OtpLoginFragment extends androidx.fragment.app.Fragment {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void p(OtpLoginFragment v, android.view.View w) {
        v.lastClicked = w;
    }

    public static void q(OtpLoginFragment v, android.view.View w) {
        v.lastClicked = w;
    }

    public static void r(OtpLoginFragment v, android.view.View w) {
        v.lastClicked = w;
    }
}
