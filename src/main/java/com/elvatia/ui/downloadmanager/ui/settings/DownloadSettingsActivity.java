/*
 * Inflates the settings layout and, on first creation only, places the appearance and limitations
 * fragments into their two containers in one transaction.
 */
package com.elvatia.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.elvatia.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;

/** The download manager's settings (from its browser's menu): its appearance and limitations sections. */
public class DownloadSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        // Fragments are added only when there is no saved state, because after a rotation or
        // restore the fragment manager re-creates them itself. Adding them again would stack a
        // second copy in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.appearance_settings, new AppearanceSettingsFragment())
                    .add(R.id.limitations_settings, new LimitationsSettingsFragment())
                    .commit();
        }
    }
}
