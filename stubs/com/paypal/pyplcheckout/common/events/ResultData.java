// Stand-in for event data of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.common.events;

/** Data carried by a checkout event. */
public class ResultData {
}
