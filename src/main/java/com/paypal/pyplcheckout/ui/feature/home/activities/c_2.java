package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import com.elvatia.ui.vallevo.ValleVoActivity;
import ui.browse.StreamingAuthListener;
import models.StatusResponse;

/**
 * Observer whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class c_2 implements Observer {
    public final int b;
    public final Object c;

    public c_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // The user's streaming list arrives as a paged list for the StreamingFragment adapter.
            case 3: {
                ((StreamingAuthListener) this.c).fragment.adapter.submitList((PagedList) obj);
                return;
            }
            // The favourite link state of the series; the screen sets its favourite button from it.
            default: {
                ((ValleVoActivity) this.c).onFavoriteLinkLoaded((StatusResponse) obj);
                return;
            }
        }
    }
}
