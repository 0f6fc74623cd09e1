package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import app.browse.CategorySpinnerListener;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * Observer whose kind fixes the owner in c and the type of each value. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class c_2 implements Observer {
    public final int b;
    public final Object c;

    public c_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Fourth movie list of the movies screen.
            case 1: {
                ((CategorySpinnerListener) this.c).fragment.adapter.submitList((PagedList) obj);
                return;
            }
            // Account state of the settings screen, loaded when the badge count is zero.
            default: {
                ((SettingsActivity) this.c).onAccountStateLoaded(obj);
                return;
            }
        }
    }
}
