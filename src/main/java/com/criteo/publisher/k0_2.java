package com.criteo.publisher;

import com.elvatia.ui.payment.PaymentPaypal;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

/**
 * The app's own callback under this short name (not Criteo's): creates the PayPal order for
 * PaymentPaypal's plan; the order is the plan's PayPal plan id.
 */
public final class k0_2 implements CreateOrder {

    private final PaymentPaypal activity;

    public k0_2(PaymentPaypal activity) {
        this.activity = activity;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        createOrderActions.set(activity.plan.getPlanId());
    }
}
