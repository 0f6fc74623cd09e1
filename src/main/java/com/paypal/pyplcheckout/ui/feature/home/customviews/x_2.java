/*
 * Relays each event-bus callback to the cart details view when built with index 0 and to the
 * paysheet view model otherwise. The receiver is kept untyped and cast per event, so one listener
 * class serves both receiver types, and pairing the object with its index is left to the caller.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class x_2 implements EventListener {
    public final int a;
    public final Object b;

    public x_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index chosen at construction selects which target handles the event.
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.e((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
