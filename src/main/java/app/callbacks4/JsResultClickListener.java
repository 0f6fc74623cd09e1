/*
 * Routes a dialog button click by kind. Kind 0 treats the target as a page's JavaScript dialog
 * result and passes it to a static handler. Any other kind treats the target as an SSL-error
 * dialog handler.
 */
package app.callbacks4;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.cb_2$h;
import com.paypal.android.platform.authsdk.authcommon.utils.WebViewUtils;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    /**
     * Kind decides how target is cast, so a mismatched pair throws ClassCastException at click
     * time.
     */
    public final int kind;
    public final Object target;

    public JsResultClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                cb_2$h.c((JsResult) target, dialog, which);
                return;
            default:
                ((WebViewUtils.Companion) null).b((WebViewUtils.DialogOnSslErrorHandler) target, dialog, which);
                return;
        }
    }
}
