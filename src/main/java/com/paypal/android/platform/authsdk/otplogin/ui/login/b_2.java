package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;
import app.browse.NetworkGenreSelectionSheet;
import com.elvatia.ui.payment.Payment;
import home.HomeFragment2;

/**
 * Click listener whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class b_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            // Genres button of the home screen.
            case 3: {
                ((HomeFragment2) this.c).showGenresDialog();
                return;
            }
            // Close button of the network genre sheet.
            case 4: {
                ((NetworkGenreSelectionSheet) this.c).dismiss();
                return;
            }
            // Back button of the checkout screen.
            default: {
                ((Payment) this.c).onBackPressed();
                return;
            }
        }
    }
}
