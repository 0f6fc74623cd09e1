package com.ironsource;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

import app.callbacks3.HistoryAdapter;

/**
 * The app's merged click listener under an SDK-looking name (not IronSource's). kind 1: the "go
 * pro" button of the subscribe sheet a history row opens (opens the settings screen, where the
 * plans are, and closes the sheet).
 */
public final class wu_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public wu_2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Context context = ((HistoryAdapter.Holder) target).adapter.context;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            }
        }
    }
}
