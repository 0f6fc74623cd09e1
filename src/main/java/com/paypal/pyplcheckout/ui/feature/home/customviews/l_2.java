package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import app.browse.CategorySpinnerListener;

/**
 * Observer whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class l_2 implements Observer {
    public final int b;
    public final Object c;

    public l_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Fifth movie list of the movies screen.
            default: {
                ((CategorySpinnerListener) this.c).fragment.adapter.submitList((PagedList) obj);
                return;
            }
        }
    }
}
