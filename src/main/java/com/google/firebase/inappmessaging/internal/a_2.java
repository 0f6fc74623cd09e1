package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.concurrent.Callable;

/**
 * The app's merged lambda under this short name (com.amazon.aps.shared.util.b_2, the in-app
 * message stream): reads the campaigns response kept in memory by the cache client. Null (nothing
 * kept yet) makes Maybe.fromCallable complete empty, so the stored copy is read next.
 */
public final class a_2 implements Callable<FetchEligibleCampaignsResponse> {
    public final CampaignCacheClient cacheClient;

    public a_2(CampaignCacheClient cacheClient) {
        this.cacheClient = cacheClient;
    }

    @Override
    public FetchEligibleCampaignsResponse call() {
        return cacheClient.cachedResponse;
    }
}
