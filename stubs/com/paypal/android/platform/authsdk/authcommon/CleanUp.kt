// Stand-in for CleanUp of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** Run when a challenge screen goes away. */
interface CleanUp {
    fun onClean()
}
