/*
 * Runnable holding a target and an opcode. Opcodes 0, 1 and 2 each cast the target and call one
 * static method with it. Every other value treats the target as a Function0 and hands it to a
 * static helper.
 */
package com.amazon.device.ads;

import android.os.Bundle;

import com.facebook.appevents.UserDataStore;
import com.ironsource.ak_2;
import com.paypal.pyplcheckout.ui.feature.addshipping.ShippingUtils;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Runnable {
    public final Object c;
    // selects the action performed by run()
    public final int b;

    public y_2(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.c);
                return;
            case 1:
                // The target must be a Bundle, passed as the only argument.
                UserDataStore.b((Bundle) this.c);
                return;
            case 2:
                ak_2.y((ak_2) this.c);
                return;
            default:
                ShippingUtils.a((Function0) this.c);
                return;
        }
    }
}
