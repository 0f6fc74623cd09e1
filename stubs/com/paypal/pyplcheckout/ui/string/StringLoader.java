// Stand-in for the string loader of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.string;

import android.content.Context;

import com.paypal.pyplcheckout.R;

/** Gives the SDK's texts; the texts of its own resources are kept here, the rest read from context. */
public class StringLoader {
    private final Context context;

    public StringLoader(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        if (id == R.string.paypal_checkout_generic_network_error) {
            return "Something went wrong. Please check your connection and try again.";
        }
        return context.getString(id);
    }
}
