package jm;

import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 5: the settings screen's clear-cache row empties the internal and external cache folders.
 */
public final class ActionButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5: {
                SettingsActivity activity = (SettingsActivity) this.target;
                SettingsActivity.deleteRecursively(activity.getCacheDir());
                SettingsActivity.deleteRecursively(activity.getExternalCacheDir());
                activity.binding.clearCacheText.setText(activity.getString(R.string.sub_setting_clear_cache_start)
                        + " 0 Bytes " + activity.getString(R.string.sub_setting_clear_cache_end));
                Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
