// Stand-in for the 3DS top banner state of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.threeds;

/** The 3DS top banner state. */
public final class ThreeDSTopBanner {
}
