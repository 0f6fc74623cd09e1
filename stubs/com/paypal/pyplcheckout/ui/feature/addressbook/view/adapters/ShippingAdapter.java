// Stand-in for the shipping adapter of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

/** List of shipping choices. ItemViewHolder.b stands for the SDK's item click body. */
public class ShippingAdapter {
    public int selectedPosition = -1;

    /** Told which shipping choice was picked. */
    public interface ShippingAdapterClickListener {
        void onShippingClicked(int position);
    }

    /** Told which country was picked. */
    public interface CountryAdapterClickListener {
        void onCountryClicked(int position);
    }

    public static class ItemViewHolder {
        public int position;

        public static void b(ShippingAdapterClickListener listener, ShippingAdapter adapter, ItemViewHolder holder, CountryAdapterClickListener countryListener, View view) {
            adapter.selectedPosition = holder.position;
            listener.onShippingClicked(holder.position);
        }
    }
}
