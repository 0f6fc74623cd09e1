// Stand-in for a captcha event of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.captcha.ui;

/** A captcha event. */
public final class CaptchaEvent {
}
