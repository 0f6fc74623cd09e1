// Stand-in for the address book adapter of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

/** List of the buyer's addresses. ItemViewHolder.b stands for the SDK's item click body. */
public class AddressBookAdapter {
    public int selectedPosition = -1;

    /** Told which address was picked. */
    public interface AddressBookAdapterClickListener {
        void onAddressClicked(int position);
    }

    public static class ItemViewHolder {
        public int position;

        public static void b(AddressBookAdapter adapter, AddressBookAdapterClickListener listener, AddressBookAdapter owner, ItemViewHolder holder, View view) {
            owner.selectedPosition = holder.position;
            listener.onAddressClicked(holder.position);
        }
    }
}
