package com.applovin.impl;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;

import app.settings.SessionStore;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own merged helper under this short name (not AppLovin's): {@link #c} is the premium
 * flag of the signed-in account, and an instance maps a stored in-app-messaging impression to its
 * campaign id (MultiTypeHandler turns the impressions list into the list of campaign ids with it).
 */
public final class kx_2 implements Function<Object, Object> {

    /** 1 when the signed-in account has a subscription (no ads, premium titles play), else 0. */
    public static int c(SessionStore session) {
        return session.getUser().getPremium();
    }

    @Override
    public Object apply(Object impression) {
        return ((CampaignImpression) impression).getCampaignId();
    }
}
