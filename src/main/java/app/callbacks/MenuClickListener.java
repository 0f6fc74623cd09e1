package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.elvatia.ui.profile.EditProfileActivity;
import com.elvatia.ui.settings.SettingsActivity;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 3: the home screen's menu button opens the main screen's options menu.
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
            case 3:
                ((HomeFragment2) this.target).requireActivity().openOptionsMenu();
                return;
            case 5: {
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                return;
            }
        }
    }
}
