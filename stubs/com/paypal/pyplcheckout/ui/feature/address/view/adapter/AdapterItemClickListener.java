// Stand-in for the country list click listener of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

/** Told which list item was clicked. */
public interface AdapterItemClickListener {
    void onItemClicked(String item);
}
