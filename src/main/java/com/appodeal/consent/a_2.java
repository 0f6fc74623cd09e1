/*
 * Answers taps on the main screen's bottom navigation. The home, discover, live and downloads tabs
 * each show a new instance of their fragment, tagged with its class's simple name, and return true
 * so the tapped tab is marked selected. Any other item goes to the activity's options-menu
 * handling.
 */
package com.appodeal.consent;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.elvatia.R;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.streaming.StreamingFragment;
import com.google.android.material.navigation.NavigationBarView;

import home.HomeFragment2;
import playback.PlaybackFragment;

/**
 * The app's own listener of the main screen's bottom navigation: each tab shows its screen in
 * the fragment container; my list and settings go through the screen's menu handling.
 */
public final class a_2 implements NavigationBarView.OnItemSelectedListener {
    public final BaseActivity activity;

    public a_2(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        } else if (id == R.id.navigation_discover) {
            activity.showFragment(new DiscoverFragment(), DiscoverFragment.class.getSimpleName());
        } else if (id == R.id.navigation_live) {
            activity.showFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
        } else if (id == R.id.navigation_downloads) {
            activity.showFragment(new PlaybackFragment(), PlaybackFragment.class.getSimpleName());
        } else {
            // Returning false keeps the earlier tab highlighted. Settings therefore never becomes
            // the selected tab, even when the activity's menu handling consumes it, and any item
            // that handling rejects is not selected either.
            return activity.onOptionsItemSelected(item) && id != R.id.settings;
        }
        return true;
    }
}
