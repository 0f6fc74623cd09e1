package com.paypal.pyplcheckout.ui.utils.view;

import android.app.Dialog;
import android.view.View;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.users.UserProfiles;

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
            // Edit profiles: switches the profiles screen in or out of edit mode.
            case 1: {
                UserProfiles userProfiles = (UserProfiles) this.c;
                userProfiles.viewModel.editMode.set(!Boolean.TRUE.equals(userProfiles.viewModel.editMode.get()));
                return;
            }
            // Close button of a dialog.
            case 3: {
                ((Dialog) this.c).dismiss();
                return;
            }
            // Backup button of the settings screen.
            default: {
                ((SettingsActivity) this.c).showBackupDialog();
                return;
            }
        }
    }
}
