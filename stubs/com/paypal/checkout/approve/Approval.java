// Stand-in for Approval of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

/** An approved order and what can be done with it. */
public final class Approval {
    private final String orderId;
    private final OrderActions orderActions;

    public Approval(String orderId, OrderActions orderActions) {
        this.orderId = orderId;
        this.orderActions = orderActions;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
