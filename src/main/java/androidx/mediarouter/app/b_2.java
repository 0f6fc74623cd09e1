package androidx.mediarouter.app;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elvatia.R;
import com.elvatia.ui.home.WebViewActivity;
import com.elvatia.data.model.languages.Languages;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.ConfiigurationFirstLaunch;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.users.UserProfiles;

import java.util.List;

import api.MediaListLoader;
import app.ui.listeners.AppConstants;
import app.ui.listeners.DnsAdBlockDetector;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 3: the profiles screen's change-language button: opens the app's language screen.
 * Kind 4: the restart button of the ad-blocking DNS dialog (DnsAdBlockDetector, shown by
 * com.amazon.aps.shared.util.e_2 type 4): closes it and starts the app again from its splash screen.
 * Kind 5: the home drawer's privacy button: the privacy page of the backend the app talks to, in the
 * app's web page screen.
 * Kind 8: the settings screen's subtitle background row: pick a colour, stored under
 * "subs_background" (the player reads it).
 * Kind 9: the settings screen's aspect ratio row: pick one, stored under "player_aspect_ratio".
 * Kind 10: the settings screen's subtitle language row: the catalogue's languages (read the way the
 * settings' language mode says, as SettingsActivity does) go to the language dialog
 * (SettingsActivity.SubtitleLanguageObserver).
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                UserProfiles activity = (UserProfiles) this.target;
                activity.startActivity(new Intent(activity, ConfiigurationFirstLaunch.class));
                return;
            }
            case 4: {
                DnsAdBlockDetector detector = (DnsAdBlockDetector) this.target;
                detector.dialog.dismiss();
                Intent intent = new Intent(detector.context, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                detector.context.startActivity(intent);
                return;
            }
            case 5: {
                Fragment fragment = (Fragment) this.target;
                Intent intent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                intent.putExtra("url", AppConstants.baseUrl + "privacy");
                fragment.startActivity(intent);
                return;
            }
            case 8: {
                SettingsActivity activity = (SettingsActivity) this.target;
                String[] colors = {"Transparent", "Black", "White", "Grey", "Red", "Yellow", "Green", "Blue"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.current_color);
                builder.setCancelable(true);
                builder.setItems(colors, (dialog, which) -> {
                    activity.prefsEditor.putString("subs_background", colors[which]).apply();
                    activity.binding.subtitleBackgroundText.setText(String.format(activity.getString(R.string.current_color), colors[which]));
                    dialog.dismiss();
                });
                builder.show();
                return;
            }
            case 9: {
                SettingsActivity activity = (SettingsActivity) this.target;
                String[] ratios = {"default", "fit", "fill", "zoom", "16:9", "4:3"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.aspect_ratio);
                builder.setCancelable(true);
                builder.setItems(ratios, (dialog, which) -> {
                    activity.prefsEditor.putString("player_aspect_ratio", ratios[which]).apply();
                    activity.binding.aspectRatioText.setText(String.format(activity.getString(R.string.current_aspect_ratio), ratios[which]));
                    dialog.dismiss();
                });
                builder.show();
                return;
            }
            case 10: {
                SettingsActivity activity = (SettingsActivity) this.target;
                MediaListLoader loader = activity.settingsViewModel.mediaListLoader;
                Observable<List<Languages>> languages = loader.session.getSettings().getLanguageMode() == 1
                        ? loader.loadLanguages()
                        : loader.repository.getLanguages(loader.session.getSettings().getApiKey());
                languages.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SettingsActivity.SubtitleLanguageObserver(activity));
                return;
            }
        }
    }
}
