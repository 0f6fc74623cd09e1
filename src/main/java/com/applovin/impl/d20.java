package com.applovin.impl;

import com.elvatia.ui.payment.Payment;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

/**
 * The app's own merged callback under this short name (not AppLovin's). Kind 8 (the only one used,
 * by Payment's PayPal button) creates the PayPal order for the checkout's plan: the order is the
 * plan's PayPal plan id.
 */
public final class d20 implements CreateOrder {

    private final Object target;
    private final int kind;

    public d20(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        Payment payment = (Payment) target;
        createOrderActions.set(payment.plan.getPlanId());
    }
}
