package actions;

import android.view.View;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 1: the discover screen's
 * clear-filter button (DiscoverFragment.clearFilters). Kind 5: the home filter button opens
 * the browse screen (titles filtered by genre and type).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FilterClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((com.elvatia.ui.search.DiscoverFragment) target).clearFilters();
                return;
            case 5:
                ((HomeFragment2) target).showGenresDialog();
                return;
        }
    }
}
