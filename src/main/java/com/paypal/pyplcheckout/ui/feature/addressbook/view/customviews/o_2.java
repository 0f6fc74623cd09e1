package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import app.model.MediaSource;
import app.plans.PlansResponse;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import home.HomeFragment2;

/**
 * Observer whose kind fixes the owner in c and the type of each value. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class o_2 implements Observer {
    public final int b;
    public final Object c;

    public o_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Subscription plans: shows the plans dialog, from which a plan is paid by Stripe or PayPal.
            case 1: {
                HomeFragment2.showPlansDialog((HomeFragment2) this.c, (PlansResponse) obj);
                return;
            }
            // Details of the movie.
            case 2: {
                ((MovieDetailsActivity) this.c).onMovieDetailsLoaded((Media) obj);
                return;
            }
            // The series' related titles (series/relateds) fill the screen's related row.
            default: {
                MediaSource source = (MediaSource) obj;
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.c;
                valleVoActivity.relatedAdapter.submitItems(source.getRelateds());
                return;
            }
        }
    }
}
