package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.settings.SettingsActivity;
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
            // Login button of the drawer header: opens the login screen.
            case 3: {
                HomeFragment2 homeFragment2 = (HomeFragment2) this.c;
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), LoginActivity.class));
                return;
            }
            // History button of the settings screen.
            default: {
                ((SettingsActivity) this.c).showHistoryDialog();
                return;
            }
        }
    }
}
