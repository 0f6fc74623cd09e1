package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.preference.PreferenceManager;

/** The download manager's preferences (the default SharedPreferences of the app). */
public class AppPreferences {

    public static final String KEY_MOVE_AFTER_DOWNLOAD_IN = "pref_key_move_after_download_in";

    public final Context context;
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.context = context.getApplicationContext();
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /** The folder finished downloads are moved to when "move after download" is on. */
    public String moveAfterDownloadIn() {
        String fallback = "file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        return sharedPreferences.getString(KEY_MOVE_AFTER_DOWNLOAD_IN, fallback);
    }
}
