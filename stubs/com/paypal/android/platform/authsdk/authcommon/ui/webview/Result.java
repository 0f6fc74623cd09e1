// Stand-in for the web view result of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

/** Outcome of an auth web page. */
public class Result {
}
