package com.criteo.publisher;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own merged lambda (not a Criteo class): an RxJava consumer whose kind picks the owner.
 * Kind 5: the discover screen's search failed (DiscoverFragment.onQueryError). Kind 6: a view model's request failed (the upcoming screens); it is logged and the view model's
 * live data keeps its value.
 */
public final class y0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public y0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((com.elvatia.ui.search.DiscoverFragment) target).onQueryError((Throwable) value);
                return;
            case 6:
                Timber.e((Throwable) value);
                return;
            // Kind 4 (com.amazon.aps.shared.util.b_2's in-app message stream): a failed cache read
            // drops the cache client's in-memory response.
            case 4:
                ((com.google.firebase.inappmessaging.internal.CampaignCacheClient) target).cachedResponse = null;
                return;
        }
    }
}
