package zi;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;

import com.elvatia.ui.settings.SettingsActivity;

/** Settings screen: the push notifications switch; stores its state under "switch_push_notification". */
public final class PushNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public PushNotificationSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.prefsEditor.putBoolean("switch_push_notification", isChecked).apply();
        // The app's notifications come through the "all" topic (as BaseActivity applies at start).
        if (isChecked) {
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }
    }
}
