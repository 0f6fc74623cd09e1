/*
 * Three-way event-bus listener: the constructor's int picks the spinner, the shipping view or the
 * paysheet view model, and the stored Object is cast to that type only when onEvent runs, with the
 * event type and result passed through unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class t_2 implements EventListener {
    public final int a;
    public final Object b;

    public t_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index chosen at construction selects which target handles the event.
        switch (this.a) {
            case 0:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.b((ShippingView) this.b, eventType, resultData);
                return;
            // Index 2 and every other value that is not 0 or 1 end up here.
            default:
                MainPaysheetViewModel.B((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
