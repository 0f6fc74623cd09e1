package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 5: the settings screen's login button opens the login screen.
 */
public final class OptionClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5: {
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
        }
    }
}
