package zi;

import android.widget.CompoundButton;

import com.elvatia.ui.settings.SettingsActivity;

/** Settings screen: the player's decoder extensions switch; stores its state under "enable_extentions". */
public final class ExtensionsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public ExtensionsSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.prefsEditor.putBoolean("enable_extentions", isChecked).apply();
    }
}
