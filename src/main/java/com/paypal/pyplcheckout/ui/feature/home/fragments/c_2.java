package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import app.browse.NetworkGenreSelectListener;

/**
 * Observer whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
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
            // Titles of the selected genre.
            default: {
                ((NetworkGenreSelectListener) this.c).fragment.adapter.submitList((PagedList) obj);
                return;
            }
        }
    }
}
