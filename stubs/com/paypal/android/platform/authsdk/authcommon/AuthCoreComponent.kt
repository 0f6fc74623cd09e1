// Stand-in for AuthCoreComponent of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** The auth flow's shared parts; challengeRegistry knows the challenge handlers. */
class AuthCoreComponent(val challengeRegistry: Any)
