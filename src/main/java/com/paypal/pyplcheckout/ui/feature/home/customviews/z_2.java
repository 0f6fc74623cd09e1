/*
 * Observer that routes each delivered value by the constructor's int: index 0 passes it as a
 * Boolean to the links view, and any other index submits it as a PagedList to the adapter of the
 * fragment held by the category listener.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.CategorySelectListener;
import androidx.paging.PagedList;

public final class z_2 implements Observer {
    public final int b;
    public final Object c;

    public z_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The index chosen at construction selects which target consumes the value.
        switch (this.b) {
            case 0:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) this.c, (Boolean) obj);
                return;
            default:
                ((CategorySelectListener) this.c).fragment.adapter.submitList((PagedList) obj);
                return;
        }
    }
}
