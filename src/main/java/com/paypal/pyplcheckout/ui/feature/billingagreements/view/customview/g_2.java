package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;
import home.HomeFragment2;

/**
 * Observer whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class g_2 implements Observer {
    public final int b;
    public final Object c;

    public g_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Settings of the home screen; the second of its two settings observers.
            default: {
                ((HomeFragment2) this.c).onSettingsLoaded(obj);
                return;
            }
        }
    }
}
