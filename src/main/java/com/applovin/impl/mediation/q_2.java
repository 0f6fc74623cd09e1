package com.applovin.impl.mediation;

import app.ui.listeners.AppDialogs;
import com.elvatia.ui.payment.Payment;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.order.CaptureOrderResult;

/**
 * The app's own merged callback under this short name (not AppLovin's). Kind 7 (the only one used,
 * by Payment's PayPal button): an approved order is captured; a captured order is saved through
 * Payment.submitPayment, a failed capture shows the payment error.
 */
public final class q_2 implements OnApprove {

    private final Object target;
    private final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onApprove(Approval approval) {
        Payment payment = (Payment) target;
        approval.getOrderActions().capture(result -> {
            if (result instanceof CaptureOrderResult.Success) {
                payment.submitPayment(((CaptureOrderResult.Success) result).getOrderId());
            } else {
                AppDialogs.showPaymentError(payment);
            }
        });
    }
}
