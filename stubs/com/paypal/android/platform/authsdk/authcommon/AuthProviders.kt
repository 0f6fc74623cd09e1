// Stand-in for AuthProviders of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** What the host app provides to the auth flow. */
class AuthProviders(val authPresenter: Any?)
