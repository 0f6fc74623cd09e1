package com.paypal.checkout.paymentbutton;

import android.view.View;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.users.UserProfiles;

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
            // Logout button of the profiles screen.
            case 1: {
                ((UserProfiles) this.c).logout();
                return;
            }
            // Subtitle size row of the settings screen.
            default: {
                ((SettingsActivity) this.c).showSubtitleSizeDialog();
                return;
            }
        }
    }
}
