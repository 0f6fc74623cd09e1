package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;
import com.elvatia.ui.profile.EditProfileActivity;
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
            // Edit profile button of the drawer header: opens the profile editor.
            default: {
                HomeFragment2 homeFragment2 = (HomeFragment2) this.c;
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), EditProfileActivity.class));
                return;
            }
        }
    }
}
