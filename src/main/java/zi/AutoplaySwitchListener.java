package zi;

import android.widget.CompoundButton;

import com.elvatia.ui.settings.SettingsActivity;

/** Settings screen: the autoplay (next episode) switch; stores its state under "autoplay_check". */
public final class AutoplaySwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public AutoplaySwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.prefsEditor.putBoolean("autoplay_check", isChecked).apply();
    }
}
