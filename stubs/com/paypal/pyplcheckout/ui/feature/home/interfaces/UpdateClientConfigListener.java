// Stand-in for the client config listener of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

/** Told when the client configuration changes. */
public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
