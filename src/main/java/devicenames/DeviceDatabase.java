package devicenames;

import android.content.Context;

import com.jaredrummler.android.device.DeviceName;

/**
 * The device database of com.jaredrummler:android-device-names (its bundled android-devices.db),
 * answering with {@link DeviceNames.DeviceInfo2}.
 */
public final class DeviceDatabase extends com.jaredrummler.android.device.DeviceDatabase {

    public DeviceDatabase(Context context) {
        super(context);
    }

    /** Returns the device with this codename and/or model, or null when the database has none. */
    public DeviceNames.DeviceInfo2 findDevice(String codename, String model) {
        DeviceName.DeviceInfo info = queryToDevice(codename, model);
        if (info == null) {
            return null;
        }
        return new DeviceNames.DeviceInfo2(info.manufacturer, info.marketName, info.codename, info.model);
    }
}
