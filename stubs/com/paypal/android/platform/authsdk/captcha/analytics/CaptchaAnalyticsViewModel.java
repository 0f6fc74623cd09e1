// Stand-in for the captcha analytics view model of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.captcha.analytics;

/** The captcha analytics view model. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class CaptchaAnalyticsViewModel extends androidx.lifecycle.ViewModel {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void b(CaptchaAnalyticsViewModel v, com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent w) {
        v.lastValue = w;
    }
}
