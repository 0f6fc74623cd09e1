/*
 * Serves two callbacks from one object. As a Consumer it forwards every value to
 * AnimeViewModel.handleError, so that use needs an AnimeViewModel target and a Throwable value. As
 * a tab strategy it ignores kind, casts the target to BrowseFragment and labels each tab by the
 * class of the page at that position in the pager adapter's fragments list.
 */
package com.applovin.impl.adview;

import androidx.annotation.NonNull;

import com.elvatia.R;
import com.elvatia.ui.viewmodels.AnimeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.browse.AnimesFragment;
import app.browse.BrowseFragment;
import app.browse.MoviesFragment;
import app.browse.SeriesFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's merged lambdas under this name; kind picks the branch. Kind 4: the anime screen's
 * request error handler (AnimeViewModel.handleError). Kind 8: BrowseFragment's tab titles, named
 * after the page at each position.
 */
public final class y_2 implements Consumer<Object>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Kind is read only by accept, and onConfigureTab never looks at it.
     */
    public final int kind;
    public final Object target;

    public y_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Case 4 falls into default, so every kind ends up calling handleError.
        switch (kind) {
            case 4:
            default:
                ((AnimeViewModel) target).handleError((Throwable) value);
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // When this is used as a tab strategy, the object must be built with a BrowseFragment
        // target, or this cast throws.
        BrowseFragment fragment = (BrowseFragment) target;
        // TabLayoutMediator asks once for each adapter position, so the fragments list must be at
        // least as long as the adapter's item count.
        Object page = fragment.pagerAdapter.fragments.get(position);
        if (page instanceof MoviesFragment) {
            tab.setText(R.string.browse_movies);
        } else if (page instanceof SeriesFragment) {
            tab.setText(R.string.browse_series);
        } else if (page instanceof AnimesFragment) {
            tab.setText(R.string.browse_animes);
        } else {
            // Any other page, including a null entry, is labelled browse_all.
            tab.setText(R.string.browse_all);
        }
    }
}
