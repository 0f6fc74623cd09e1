package com.paypal.android.platform.authsdk.stepup.ui;

import androidx.lifecycle.Observer;
import app.model.MediaSource;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.streaming.StreamingetailsActivity;

/**
 * Observer whose kind fixes the owner in c and the type of each value. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class a_2 implements Observer {
    public final int b;
    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Stream of the streaming title.
            case 3: {
                ((StreamingetailsActivity) this.c).onStreamLoaded((MediaSource) obj);
                return;
            }
            // Titles related to the anime.
            default: {
                ((AnimeDetailsActivity) this.c).onRelatedLoaded(obj);
                return;
            }
        }
    }
}
