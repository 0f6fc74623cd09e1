package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The app's merged lambda under this short name (com.amazon.aps.shared.util.b_2): picks the campaign
 * to show for trigger from a campaigns response: the campaigns that pass both the eligibility check
 * (dispatch.CallbackDispatcher kind 2) and the trigger check (com.applovin.impl.o10), first in the
 * order of w_2; empty when none does.
 */
public final class x_2 implements Function<FetchEligibleCampaignsResponse, MaybeSource<CampaignProto.ThickContent>> {
    public final InAppMessageStreamManager manager;
    public final String trigger;
    public final Predicate<? super CampaignProto.ThickContent> eligible;
    public final Predicate<? super CampaignProto.ThickContent> triggered;
    public final Comparator<? super CampaignProto.ThickContent> order;

    public x_2(InAppMessageStreamManager manager, String trigger, Predicate<? super CampaignProto.ThickContent> eligible,
               Predicate<? super CampaignProto.ThickContent> triggered, Comparator<? super CampaignProto.ThickContent> order) {
        this.manager = manager;
        this.trigger = trigger;
        this.eligible = eligible;
        this.triggered = triggered;
        this.order = order;
    }

    @Override
    public MaybeSource<CampaignProto.ThickContent> apply(FetchEligibleCampaignsResponse response) throws Throwable {
        List<CampaignProto.ThickContent> picked = new ArrayList<>();
        for (CampaignProto.ThickContent campaign : campaignsOf(response)) {
            if (eligible.test(campaign) && triggered.test(campaign)) {
                picked.add(campaign);
            }
        }
        if (picked.isEmpty()) {
            return Maybe.empty();
        }
        Collections.sort(picked, order);
        return Maybe.just(picked.get(0));
    }

    /** The response's campaigns: the stand-in response (stubs/) carries only its expiry, so none. */
    private static List<CampaignProto.ThickContent> campaignsOf(FetchEligibleCampaignsResponse response) {
        return Collections.emptyList();
    }
}
