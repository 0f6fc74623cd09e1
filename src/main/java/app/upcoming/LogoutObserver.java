package app.upcoming;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.settings.SettingsActivity;

/**
 * The app's own LiveData observer (merged; kind picks the branch and the target it casts to).
 * Kind 4: the settings screen's logout answer: the stored session is cleared and the app goes on
 * signed out (the login screen, or the main screen when guests may browse).
 */
public final class LogoutObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LogoutObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 4: {
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.sessionManager.clear();
                Intent intent = new Intent(activity, activity.appSettings.getSettings().getGuestMode() == 1 ? BaseActivity.class : LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
