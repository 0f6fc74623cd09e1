// Stand-in for CaptchaUriData of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.captcha.domain

/** Where the captcha page is. */
data class CaptchaUriData(val uri: String)
