package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * Click listener whose kind fixes what c and d hold. Each kind casts them to its own types; a
 * mismatched pairing throws ClassCastException.
 */
public final class d0_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;

    public d0_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            // Login prompt of the series screen: the snackbar goes and the login screen replaces
            // this one, so Back does not return here.
            case 1: {
                ValleVoActivity activity = (ValleVoActivity) this.d;
                ((Snackbar) this.c).dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            // "Go pro" of the subscribe dialog: the plans are in the settings screen.
            case 3: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.c;
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), SettingsActivity.class));
                ((Dialog) this.d).dismiss();
                return;
            }
            // Confirm button of the settings screen's clear-my-list dialog.
            default: {
                ((SettingsActivity) this.c).clearMyList();
                ((Dialog) this.d).dismiss();
                return;
            }
        }
    }
}
