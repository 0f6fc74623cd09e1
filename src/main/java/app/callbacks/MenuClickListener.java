package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.elvatia.ui.profile.EditProfileActivity;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 5: the settings screen's edit-profile button opens the profile editor.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5: {
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                return;
            }
        }
    }
}
