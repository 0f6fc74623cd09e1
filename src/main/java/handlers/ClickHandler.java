package handlers;

import android.view.View;

import com.elvatia.ui.payment.PaymentStripe;
import com.elvatia.ui.payment.StripeMethodCallback;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * A {@link View.OnClickListener} of the app's own under this name. Kind 2 (the only one used, by
 * PaymentStripe's pay button) submits the entered card: the payment method request goes to
 * StripeMethodCallback, which saves it.
 */
public final class ClickHandler implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentStripe payment = (PaymentStripe) target;
        PaymentMethodCreateParams params = payment.binding.cardInput.getPaymentMethodCreateParams();
        payment.paymentHelper.createPaymentMethod(params, new StripeMethodCallback(payment));
    }
}
