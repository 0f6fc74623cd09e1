package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;
import home.HomeFragment2;

/**
 * Click listener whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class c_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public c_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            // Search button of the home screen.
            default: {
                ((HomeFragment2) this.c).openSearch();
                return;
            }
        }
    }
}
