/*
 * Click handler with two actions chosen by type. 0 opens the "pinned" category through
 * PlaybackLauncher with its localized title and the fragment's two repositories. Any other value
 * starts SplashActivity and finishes the current activity.
 */
package home;

import android.content.Intent;
import android.view.View;

import com.elvatia.R;
import com.elvatia.ui.splash.SplashActivity;

import app.ui.listeners.PlaybackLauncher;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;

    public final HomeFragment2 fragment;

    public NavigationClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int initFlag = HomeFragment2.initFlag;
                PlaybackLauncher.openCategory(homeFragment.requireActivity(), "pinned", homeFragment.requireActivity().getString(R.string.pinned), homeFragment.contentRepository, homeFragment.accountRepository);
                return;
            }
            default: {
                int initFlag = HomeFragment2.initFlag;
                homeFragment.getClass();
                Intent intent = new Intent(homeFragment.requireActivity(), SplashActivity.class);
                // The splash screen is started before finish, and finishing removes the current
                // activity, so Back does not return to it.
                homeFragment.startActivity(intent);
                homeFragment.requireActivity().finish();
                return;
            }
        }
    }
}
