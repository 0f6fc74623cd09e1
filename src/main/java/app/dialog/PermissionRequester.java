package app.dialog;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.elvatia.ui.settings.SettingsActivity;

import provider.PreferencesFactory;
import app.settings.AppPreferences;

public final class PermissionRequester {

  public final Context context;
  public final AppPreferences preferences;

  public PermissionRequester(@NonNull ComponentActivity activity, @NonNull SettingsActivity.PermissionCallback listener) {
    // Holding the application context does not tie this object to the activity's lifetime.
    this.context = activity.getApplicationContext();
    this.preferences = PreferencesFactory.create(context);
    // registerForActivityResult must run before the activity is started, so construct this early.
    activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, listener, activity));
  }

  public interface PermissionListener {}
}
