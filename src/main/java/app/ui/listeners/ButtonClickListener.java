package app.ui.listeners;

import android.view.View;

import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 3: the settings screen's logout button signs out through the backend.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                SettingsActivity.handleUserAuth((SettingsActivity) this.target, new UserAuthInfo(), true);
                return;
            }
        }
    }
}
