package home;

import android.view.View;

import com.elvatia.R;

import app.ui.listeners.PlaybackLauncher;

/**
 * The home screen's library buttons (kind picks the button): kind 0 opens the list of all films,
 * kind 1 the list of all series.
 */
public final class BrowseClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public BrowseClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PlaybackLauncher.openCategory(fragment.requireActivity(), "movies", fragment.getString(R.string.home_movies), fragment.contentRepository, fragment.accountRepository);
                return;
            case 1:
                PlaybackLauncher.openCategory(fragment.requireActivity(), "series", fragment.getString(R.string.home_series), fragment.contentRepository, fragment.accountRepository);
                return;
        }
    }
}
