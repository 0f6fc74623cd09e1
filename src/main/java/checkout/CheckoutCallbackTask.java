/*
 * Bundles four untyped values and a type code so that one Runnable class can carry either of two
 * deferred calls. run casts the fields according to type: 0 hands an OnError callback, an
 * Exception, an ErrorReason and a DebugConfigManager to DebugConfigManager.a, and any other value
 * hands a z6_2 target, a Context, a String and an r6_2 item to z6_2.a. The casts succeed only if
 * the constructor got values of the types that the chosen branch expects.
 */
package checkout;

import android.content.Context;

import com.inmobi.media.r6_2;
import com.inmobi.media.z6_2;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

public final class CheckoutCallbackTask implements Runnable {

    public final int type;

    public final Object target;

    public final Object source;

    public final Object detail;

    public final Object extra;

    public CheckoutCallbackTask(Object target, Object source, Object detail, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object extra = this.extra;
        Object detail = this.detail;
        Object source = this.source;
        Object target = this.target;
        switch (type) {
            case 0:
                ErrorReason errorReason = (ErrorReason) detail;
                DebugConfigManager debugConfigManager = (DebugConfigManager) extra;
                DebugConfigManager.a((OnError) target, (Exception) source, errorReason, debugConfigManager);
                return;
            // Every type other than 0 lands here, not just 1.
            default:
                String text = (String) detail;
                r6_2 item = (r6_2) extra;
                z6_2.a((z6_2) target, (Context) source, text, item);
                return;
        }
    }
}
