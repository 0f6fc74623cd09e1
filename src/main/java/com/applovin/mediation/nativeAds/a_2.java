package com.applovin.mediation.nativeAds;

import android.content.Intent;
import android.view.View;

import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 3: the settings screen's downloads row opens the main screen on the downloads
 * ("download_on_progress", which BaseActivity reads).
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                SettingsActivity activity = (SettingsActivity) this.target;
                Intent intent = new Intent(activity, BaseActivity.class);
                intent.putExtra("download_on_progress", "yes");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
