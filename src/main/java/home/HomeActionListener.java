package home;

import android.content.Intent;
import android.view.View;

import com.elvatia.R;
import com.elvatia.ui.settings.SettingsActivity;

import app.ui.listeners.PlaybackLauncher;

/**
 * The home screen's click listener (merged; kind picks the button). Kind 0: the drawer's settings
 * button opens the settings screen. Kind 1: the animes button opens the list of all animes.
 */
public final class HomeActionListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeActionListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                return;
            case 1:
                PlaybackLauncher.openCategory(fragment.requireActivity(), "animes", fragment.getString(R.string.home_animes), fragment.contentRepository, fragment.accountRepository);
                return;
        }
    }
}
