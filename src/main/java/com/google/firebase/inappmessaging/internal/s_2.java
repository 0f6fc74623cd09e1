package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's merged lambda under this short name (trackselection.i_2, the in-app message campaign
 * fetch): asks the campaign service for the campaigns eligible with these impressions. The app has
 * no campaign service (the Firebase stand-in never fetches one), so the answer holds no campaigns
 * and expires at once, and the next trigger asks again.
 */
public final class s_2 implements Function<Object, FetchEligibleCampaignsResponse> {
    public final InAppMessageStreamManager manager;
    public final CampaignImpressionList impressions;

    public s_2(InAppMessageStreamManager manager, CampaignImpressionList impressions) {
        this.manager = manager;
        this.impressions = impressions;
    }

    @Override
    public FetchEligibleCampaignsResponse apply(Object installation) {
        Logging.b("Fetching campaigns from the service.");
        return FetchEligibleCampaignsResponse.newBuilder().setExpirationEpochTimestampMillis(System.currentTimeMillis()).build();
    }
}
