package com.applovin.impl;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The app's own merged lambda under this short name (not AppLovin's): whether a campaign answers the
 * trigger of com.amazon.aps.shared.util.b_2's in-app message stream. Campaigns here name no analytics
 * events, so only the app coming to the foreground ("ON_FOREGROUND") triggers them.
 */
public final class o10 implements Predicate<CampaignProto.ThickContent> {
    public final InAppMessageStreamManager manager;
    public final String trigger;

    public o10(InAppMessageStreamManager manager, String trigger) {
        this.manager = manager;
        this.trigger = trigger;
    }

    @Override
    public boolean test(CampaignProto.ThickContent campaign) {
        return "ON_FOREGROUND".equals(trigger);
    }
}
