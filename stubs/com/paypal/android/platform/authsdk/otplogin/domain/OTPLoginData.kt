// Stand-in for OTPLoginData of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.otplogin.domain

/** Data of a one-time-password login, sent as JSON. */
data class OTPLoginData(val email: String, val phone: String?)
