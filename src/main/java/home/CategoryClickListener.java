package home;

import android.view.View;

import com.elvatia.R;

import app.ui.listeners.PlaybackLauncher;

/**
 * Type 0 opens the recommended category and any other type opens popular series. Each key string
 * must stay paired with its title resource.
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final int type;

    public final HomeFragment fragment;

    public CategoryClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int initFlag = HomeFragment.initFlag;
                PlaybackLauncher.openCategory(homeFragment.requireActivity(), "recommended", homeFragment.requireActivity().getString(R.string.recommended_for_you), homeFragment.contentRepository, homeFragment.accountRepository);
                return;
            }
            default: {
                int initFlag = HomeFragment.initFlag;
                PlaybackLauncher.openCategory(homeFragment.requireActivity(), "popularseries", homeFragment.requireActivity().getString(R.string.popular_series), homeFragment.contentRepository, homeFragment.accountRepository);
                return;
            }
        }
    }
}
