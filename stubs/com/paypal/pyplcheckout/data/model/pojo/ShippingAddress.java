// Stand-in for a shipping address of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.data.model.pojo;

/** A shipping address. */
public final class ShippingAddress {
}
