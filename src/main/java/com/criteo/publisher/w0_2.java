package com.criteo.publisher;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda under this short name (not Criteo's); kind picks the use. Kind 4 (the
 * only one used, com.amazon.aps.shared.util.b_2): a campaigns response read from storage is kept in
 * the cache client's memory, so the next read finds it there.
 */
public final class w0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public w0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((CampaignCacheClient) target).cachedResponse = (FetchEligibleCampaignsResponse) value;
    }
}
