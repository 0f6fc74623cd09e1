/*
 * One click listener shared by three screens, where the type code says what the untyped host is.
 * Code 0 means the home fragment, 1 the login activity and any other value the settings activity.
 * The first two open a support link in an external viewer, and the last clears saved search
 * history. A host that does not match its code fails with ClassCastException at click time.
 */
package home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.search.AdapterSuggestionSearch;
import com.elvatia.ui.settings.SettingsActivity;

import java.util.Collections;

public final class SettingsClickListener implements View.OnClickListener {
    public final Object host;
    public final int type;

    public SettingsClickListener(Object obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.host;
        switch (this.type) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                // A null or whitespace-only support URL falls back to the string-resource URL. The
                // config is queried again for each check and for the parse.
                if (homeFragment2.appConfig.getConfig().getSupportUrl() == null || homeFragment2.appConfig.getConfig().getSupportUrl().trim().isEmpty()) {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.getString(R.string.yobex))));
                    return;
                } else {
                    homeFragment2.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.appConfig.getConfig().getSupportUrl())));
                    return;
                }
            case 1:
                int i = LoginActivity.defaultFlag;
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.getClass();
                String supportUrl = loginActivity.appConfig.getConfig().getSupportUrl();
                // Uses the same fallback as the fragment branch, but reads the URL once into a
                // local and replaces it before the single startActivity call.
                if (supportUrl == null || supportUrl.trim().isEmpty()) {
                    supportUrl = loginActivity.getString(R.string.yobex);
                }
                loginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(supportUrl)));
                return;
            default:
                int i2 = SettingsActivity.defaultFlag;
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                Toast.makeText(settingsActivity.getApplicationContext(), R.string.history_cleared, 0).show();
                AdapterSuggestionSearch adapterSuggestionSearch = new AdapterSuggestionSearch(settingsActivity.getApplicationContext());
                // Removing the key and then reloading keeps the newly built adapter's items in
                // step with the cleared preference. The reloaded list is then reversed and
                // redrawn.
                adapterSuggestionSearch.prefs.edit().remove("_SEARCH_HISTORY_KEY").apply();
                adapterSuggestionSearch.items = adapterSuggestionSearch.loadSearchHistory();
                Collections.reverse(adapterSuggestionSearch.items);
                adapterSuggestionSearch.notifyDataSetChanged();
                return;
        }
    }
}
