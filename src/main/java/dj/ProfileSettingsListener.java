/*
 * Opens SettingsActivity from the profiles screen. On each click, target is cast to UserProfiles,
 * which then serves as the intent's context and as the activity that starts it.
 */
package dj;

import android.content.Intent;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.users.UserProfiles;

/** Kind 0: the profiles screen's settings link opens the settings screen. */
public final class ProfileSettingsListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProfileSettingsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UserProfiles profiles = (UserProfiles) this.target;
        profiles.startActivity(new Intent(profiles, SettingsActivity.class));
    }
}
