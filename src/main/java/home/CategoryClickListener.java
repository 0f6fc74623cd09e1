/*
 * Opens a category screen through PlaybackLauncher.openCategory, choosing by type. 0 passes the
 * "recommended" key with its title string, and any other value passes "popularseries" with the
 * popular-series title. Both pass the fragment's contentRepository and accountRepository.
 */
package home;

import android.view.View;

import com.elvatia.R;

import app.ui.listeners.PlaybackLauncher;

public final class CategoryClickListener implements View.OnClickListener {

    public final int type;

    public final HomeFragment2 fragment;

    public CategoryClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int initFlag = HomeFragment2.initFlag;
                // The title is read from resources at click time, so it follows the current
                // locale.
                PlaybackLauncher.openCategory(homeFragment.requireActivity(), "recommended", homeFragment.requireActivity().getString(R.string.recommended_for_you), homeFragment.contentRepository, homeFragment.accountRepository);
                return;
            }
            default: {
                int initFlag = HomeFragment2.initFlag;
                PlaybackLauncher.openCategory(homeFragment.requireActivity(), "popularseries", homeFragment.requireActivity().getString(R.string.popular_series), homeFragment.contentRepository, homeFragment.accountRepository);
                return;
            }
        }
    }
}
