package com.criteo.publisher;

import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's merged lambda under this short name (not a Criteo class). Kind 1 (with the in-app
 * messages' analytics events manager, trackselection.i_2): a fetched campaigns answer updates the
 * analytics events the campaigns are triggered by.
 */
public final class o0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        ((AnalyticsEventsManager) target).updateContextualTriggers((FetchEligibleCampaignsResponse) response);
    }
}
