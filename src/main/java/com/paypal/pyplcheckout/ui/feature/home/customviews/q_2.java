/*
 * Forwards event-bus callbacks to one of two views: the int given at construction fixes the route
 * for the object's lifetime, and the held ViewGroup is cast and passed along with the event type
 * and result.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class q_2 implements EventListener {
    public final int a;
    public final ViewGroup b;

    public q_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index chosen at construction selects which view handles the event.
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.a((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            // Every value other than 0 lands here, so the held ViewGroup must then be a
            // PayPalTopBannerView or the cast throws ClassCastException.
            default:
                PayPalTopBannerView.a((PayPalTopBannerView) this.b, eventType, resultData);
                return;
        }
    }
}
