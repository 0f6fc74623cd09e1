// Stand-in for the captcha screen of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.captcha.ui;

/** The captcha screen. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class CaptchaChallengeFragment extends androidx.fragment.app.Fragment {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void q(CaptchaChallengeFragment v, com.paypal.android.platform.authsdk.authcommon.ui.webview.Result w) {
        v.lastValue = w;
    }
}
