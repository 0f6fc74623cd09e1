package com.appodeal.ads;

import android.widget.CompoundButton;

import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own switch listener (merged; kind picks the branch and the target it casts to).
 * Kind 1: the settings screen's Wi-Fi-only switch, stored under "wifi_check".
 */
public final class g5_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public g5_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 1: {
                ((SettingsActivity) this.target).prefsEditor.putBoolean("wifi_check", isChecked).apply();
                return;
            }
        }
    }
}
