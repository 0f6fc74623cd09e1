package managers;

import android.content.SharedPreferences;

import app.settings.SessionStore;

/** The session store as DeviceManager: getDevice() gives this installation's device id. */
public class DeviceManager extends SessionStore {

    public DeviceManager(SharedPreferences preferences) {
        super(preferences);
    }
}
