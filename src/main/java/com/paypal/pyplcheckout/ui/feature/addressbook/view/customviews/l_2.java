package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import com.elvatia.ui.casts.CastDetailsActivity;
import com.elvatia.ui.search.DiscoverFragment;
import java.util.List;

/**
 * Observer whose kind fixes the owner in c and the type of each value. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class l_2 implements Observer {
    public final int b;
    public final Object c;

    public l_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Genres of the discover screen.
            case 2: {
                ((DiscoverFragment) this.c).onGenresLoaded((List) obj);
                return;
            }
            // Filmography of the cast member.
            default: {
                ((CastDetailsActivity) this.c).onFilmographyLoaded((PagedList) obj);
                return;
            }
        }
    }
}
