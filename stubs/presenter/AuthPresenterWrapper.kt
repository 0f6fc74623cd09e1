// Stand-in for the auth presenter wrapper of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package presenter

/** Wraps what shows the auth screens. */
class AuthPresenterWrapper(val authPresenter: Any?)
