/*
 * Keeps one boolean in the given SharedPreferences: setFirstLaunchDone() writes true, and
 * isFirstLaunch() returns its inverse.
 */
package settings;

import android.content.SharedPreferences;

/** Remembers whether the first-launch setup (language choice) was done. */
public class LaunchManager {

    public static final String KEY_FIRST_LAUNCH_DONE = "first_launch_done";

    public final SharedPreferences preferences;

    public LaunchManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isFirstLaunch() {
        // A missing key reads as false, so a fresh install counts as a first launch.
        return !preferences.getBoolean(KEY_FIRST_LAUNCH_DONE, false);
    }

    public void setFirstLaunchDone() {
        // apply() saves in the background, but later reads see true at once.
        preferences.edit().putBoolean(KEY_FIRST_LAUNCH_DONE, true).apply();
    }
}
