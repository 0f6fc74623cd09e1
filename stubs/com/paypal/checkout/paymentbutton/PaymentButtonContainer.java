// Stand-in for the PayPal PaymentButtonContainer of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.order.OrderActions;

/**
 * The PayPal button. A tap asks the merchant to create the order; the buyer can never approve it
 * here (PayPal's pages are not reachable), so onApprove is called only under the test switch.
 */
public class PaymentButtonContainer extends FrameLayout {
    private CreateOrder createOrder;
    private OnApprove onApprove;

    public PaymentButtonContainer(Context context) {
        this(context, null);
    }

    public PaymentButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> startCheckout());
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
    }

    private void startCheckout() {
        if (createOrder == null || PayPalCheckout.getConfig() == null) {
            return;
        }
        createOrder.create(new CreateOrderActions(orderId -> {
            if (PayPalCheckout.isApprovedForTest() && onApprove != null) {
                onApprove.onApprove(new Approval(orderId, new OrderActions(orderId)));
            }
        }));
    }
}
