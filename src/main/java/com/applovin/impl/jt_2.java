package com.applovin.impl;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;

import app.data.Resource;
import app.ui.listeners.AppDialogs;
import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.payment.PaymentPaypal;
import com.elvatia.ui.splash.SplashActivity;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

/**
 * The app's own callback under this short name (not AppLovin's): PaymentPaypal's capture result
 * (app.callbacks.MultiCallbackListener.onApprove). A captured order is saved as the plan's
 * payment; a saved payment shows the success dialog, whose button restarts the app from the
 * splash screen. A failed capture or a refused save shows the payment error.
 */
public final class jt_2 implements OnCaptureComplete {

    private final PaymentPaypal activity;

    public jt_2(PaymentPaypal activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult result) {
        if (!(result instanceof CaptureOrderResult.Success)) {
            AppDialogs.showPaymentError(activity);
            return;
        }
        String orderId = ((CaptureOrderResult.Success) result).getOrderId();
        activity.viewModel.repository.savePayment(orderId, String.valueOf(activity.plan.getId()), activity.plan.getCode(),
                activity.plan.getName(), activity.plan.getPeriod()).observe(activity, this::onSaved);
    }

    private void onSaved(Resource<UserAuthInfo> state) {
        if (state.status != Resource.Status.SUCCESS) {
            AppDialogs.showPaymentError(activity);
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_payment);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        });
        dialog.show();
    }
}
