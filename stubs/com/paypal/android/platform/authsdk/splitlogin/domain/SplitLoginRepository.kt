// Stand-in for SplitLoginRepository of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.splitlogin.domain

/** Verifies the buyer's credentials with PayPal; this build reaches no server. */
class SplitLoginRepository
