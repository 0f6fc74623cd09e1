package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * The app's own merged lambda (not an AppLovin class): a backend request's success consumer whose
 * kind picks the owner. Kind 5: the discover screen's search answer (DiscoverFragment.onQueryResults).
 * Kind 6: the answer goes into the given live data (the upcoming title).
 */
public final class f_2 implements Consumer<Object>, Predicate<Object> {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((com.elvatia.ui.search.DiscoverFragment) target).onQueryResults((model.MediaListResponse) value);
                return;
            case 6:
                ((MutableLiveData) target).setValue(value);
                return;
        }
    }

    /**
     * Kind 1 (com.amazon.aps.shared.util.b_2's in-app message stream): a cached campaigns response
     * is used only while it has not expired; an expired one is dropped from the cache client's
     * memory, so the service is asked again.
     */
    @Override
    public boolean test(Object value) {
        FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) value;
        if (response.getExpirationEpochTimestampMillis() > System.currentTimeMillis()) {
            return true;
        }
        ((CampaignCacheClient) target).cachedResponse = null;
        return false;
    }
}
