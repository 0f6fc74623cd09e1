package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import home.HomeFragment2;

/**
 * Click listener whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class a_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            // Notification button of the home toolbar.
            default: {
                ((HomeFragment2) this.c).openNotifications();
                return;
            }
        }
    }
}
