/*
 * On every change, puts the switch's new checked state as a boolean into the settings activity's
 * shared preference editor. apply() then stores it asynchronously, so the toggle does not wait on
 * disk.
 */
package zi;

import android.widget.CompoundButton;

import com.elvatia.ui.settings.SettingsActivity;

/** Settings screen: the player's software decoders switch; stores its state under "enable_software_extentions". */
public final class SoftwareExtensionsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public SoftwareExtensionsSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.prefsEditor.putBoolean("enable_software_extentions", isChecked).apply();
    }
}
