package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import app.browse.NetworkSelectListener;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * Observer whose kind fixes the owner in c and the type of each value. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class b_2 implements Observer {
    public final int b;
    public final Object c;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Titles of the selected network.
            case 2: {
                ((NetworkSelectListener) this.c).fragment.adapter.submitList((PagedList) obj);
                return;
            }
            // New token after an expired status was refreshed.
            default: {
                ((SettingsActivity) this.c).onTokenRefreshed(obj);
                return;
            }
        }
    }
}
