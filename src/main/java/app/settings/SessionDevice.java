package app.settings;

/** This installation's device id (ANDROID_ID), sent with history and resume records. */
public class SessionDevice {

    public String deviceId;
    public String name;

    public String getId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }
}
