package com.facebook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 3: the settings screen's suggest row opens the contact address from the settings.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appSettings.getSettings().getContactUrl())));
                return;
            }
        }
    }
}
