package dj;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 6: the settings screen's my-list row asks, then empties the list (SettingsActivity.clearMyList).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 6: {
                SettingsActivity activity = (SettingsActivity) this.target;
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setMessage(R.string.clear_my_list_confirm)
                        .setPositiveButton(R.string.yes, (dialog, which) -> activity.clearMyList())
                        .setNegativeButton(R.string.no, null)
                        .show();
                return;
            }
        }
    }
}
