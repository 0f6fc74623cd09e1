/*
 * Handles two kinds of click on the home fragment, chosen by the type code. Code 0 opens a contact
 * link in an external viewer, and any other value opens the latest-series category screen. Both
 * branches read config and repositories from the fragment's fields at click time, not at
 * construction, so they see whatever the fragment holds then.
 */
package home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.listeners.PlaybackLauncher;

import com.elvatia.R;

public final class FragmentClickListener implements View.OnClickListener {
    public final HomeFragment2 host;
    public final int type;

    public FragmentClickListener(HomeFragment2 homeFragment2, int i) {
        this.type = i;
        this.host = homeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment2 homeFragment2 = this.host;
        switch (this.type) {
            case 0:
                // A null or whitespace-only contact URL falls back to the URL stored in a string
                // resource. Otherwise the configured value is parsed exactly as returned.
                if (homeFragment2.appConfig.getConfig().getContactUrl() == null || homeFragment2.appConfig.getConfig().getContactUrl().trim().isEmpty()) {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.getString(R.string.yobex))));
                    return;
                } else {
                    homeFragment2.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.appConfig.getConfig().getContactUrl())));
                    return;
                }
            default:
                int i = HomeFragment2.adShowCount;
                PlaybackLauncher.openCategory(homeFragment2.requireActivity(), "latestseries", homeFragment2.requireActivity().getString(R.string.latest_series), homeFragment2.contentRepository, homeFragment2.accountRepository);
                return;
        }
    }
}
