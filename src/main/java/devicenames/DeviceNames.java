/*
 * Resolves a device codename and model to a display-name record. It looks first in a JSON cache in
 * private shared preferences, then in a device database whose hits are written back to that cache,
 * and last builds a fallback from the inputs. DeviceInfoLoader wraps this lookup. It defaults to
 * the running device's Build values, moves the work off the main thread when called from it, and
 * always posts the result, possibly null, to the main looper.
 */
package devicenames;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up display names of devices, caching results in shared preferences.
 */
public final class DeviceNames {
    public static Context appContext;

    public final static class DeviceInfo2 {
        @Deprecated
        public final String manufacturer;
        public final String marketName;
        public final String codename;
        public final String model;

        public DeviceInfo2(String manufacturer, String marketName, String codename, String model) {
            this.manufacturer = manufacturer;
            this.marketName = marketName;
            this.codename = codename;
            this.model = model;
        }

        /**
         * Reads the four keys that getDeviceInfo writes to the cache. A missing key throws
         * JSONException, which getDeviceInfo treats as a cache miss.
         */
        public DeviceInfo2(JSONObject json) throws JSONException {
            this.manufacturer = json.getString("manufacturer");
            this.marketName = json.getString("market_name");
            this.codename = json.getString("codename");
            this.model = json.getString("model");
        }

        /**
         * Prefers a non-empty market name, then a capitalized non-empty model. When both are empty
         * or null it returns the model unchanged, so the result can be null or empty.
         */
        public final String getDisplayName() {
            return !TextUtils.isEmpty(marketName)
                    ? marketName
                    : !TextUtils.isEmpty(model) ? capitalizeModelName(model) : model;
        }
    }

    public interface DeviceInfoCallback {
        void onResult(DeviceInfo2 deviceInfo);
    }

    public final static class DeviceInfoLoader {
        public final Context context;
        public String codename;
        public String model;
        public final Handler handler;

        public DeviceInfoLoader(Context context) {
            this.context = context;
            this.handler = new Handler(context.getMainLooper());
        }

        public final void load(DeviceInfoCallback callback) {
            // The Build values replace the fields only when both are null. If only one field is
            // set, it is kept and the other stays null.
            if(codename == null && model == null) {
                codename = Build.DEVICE;
                model = Build.MODEL;
            }
            LoadTask loadTask = new LoadTask(callback);
            // The lookup may hit the database, so keep it off the main thread.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(loadTask).start();
            }else{
                loadTask.run();
            }
        }
        public final class LoadTask implements Runnable {
            public final DeviceInfoCallback callback;
            public LoadTask(DeviceInfoCallback callback) {
                this.callback = callback;
            }
            public DeviceInfo2 result;

            @Override
            public final void run() {
                try {
                    result = DeviceNames.getDeviceInfo(context, codename, model);
                }catch(Exception e) {
                    // A failed lookup leaves the result null.
                }
                // Posts even after a failure, so each load calls the callback once, with null when
                // the lookup threw.
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onResult(result);
                    }
                });
            }
        }
    }

    public static DeviceInfo2 getDeviceInfo(Context context, String deviceCodename, String modelName) {

        SharedPreferences sp = context.getSharedPreferences("device_names", Context.MODE_PRIVATE);
        // Joins codename and model with a colon, so codename "a" and model "b" give the key "a:b".
        // A null input becomes the text "null" in the key.
        String spKey = deviceCodename + ":" + modelName;
        String value = sp.getString(spKey, null);

        // A stored value that fails to parse is logged and falls through to the database. A
        // database hit then overwrites that stored value.
        if(value != null) {
            try {
                return new DeviceInfo2(new JSONObject(value));
            }catch(JSONException e) {
                e.printStackTrace();
            }
        }

        // Query the database and cache a found entry for later calls.
        try(DeviceDatabase db = new DeviceDatabase(context)) {
            // Try-with-resources closes the database. Any exception from opening or querying it is
            // logged and leads to the fallback below.
            DeviceInfo2 deviceInfo2 = db.findDevice(deviceCodename, modelName);
            if (deviceInfo2 != null) {
                JSONObject json = new JSONObject();
                json.put("manufacturer", deviceInfo2.manufacturer);
                json.put("codename", deviceInfo2.codename);
                json.put("model", deviceInfo2.model);
                json.put("market_name", deviceInfo2.marketName);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(spKey, json.toString());
                editor.apply();
                return deviceInfo2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For the running device, the codename also fills the market name, so getDisplayName shows
        // the codename. For any other device, only codename and model are known, so the display
        // name becomes the capitalized model.
        if(Build.DEVICE.equals(deviceCodename) && Build.MODEL.equals(modelName)) {
            return new DeviceInfo2(Build.MANUFACTURER, deviceCodename, deviceCodename, modelName);
        }else {
            return new DeviceInfo2(null, null, deviceCodename, modelName);
        }
    }

    /**
     * Upper-cases the first letter of each whitespace-separated word. The flag w stays set across
     * non-letters until a letter appears, so "nexus 5x" becomes "Nexus 5X".
     */
    private static String capitalizeModelName(String modelName) {
        char[] letters = modelName.toCharArray();
        StringBuilder result = new StringBuilder();
        boolean w = true;
        for(char c : letters) {
            if(w && Character.isLetter(c)) {
                result.append(Character.toUpperCase(c));
                w = false;
            } else {
                if(Character.isWhitespace(c))
                    w = true;
                result.append(c);
            }
        }

        return result.toString();
    }
}
