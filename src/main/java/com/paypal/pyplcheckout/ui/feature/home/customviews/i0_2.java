package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import app.results.ItemsResult;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.vallevo.ValleVoActivity;

/**
 * Observer whose kind fixes the owner in c and the type of each value. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class i0_2 implements Observer {
    public final int b;
    public final Object c;

    public i0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Search results of the discover screen.
            case 1: {
                ((DiscoverFragment) this.c).onSearchResults((PagedList) obj);
                return;
            }
            // Titles related to the series.
            default: {
                ((ValleVoActivity) this.c).onRelatedLoaded((ItemsResult) obj);
                return;
            }
        }
    }
}
