/*
 * Routes a dialog button click by kind. Kind 0 treats the target as a page's JavaScript dialog
 * result. Any other kind casts it to the platform SslErrorHandler, not the custom handler type
 * used by JsResultClickListener.
 */
package app.callbacks4;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;

import com.inmobi.media.cb_2$h;
import com.paypal.android.platform.authsdk.authcommon.utils.WebViewUtils;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SslDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A target that does not match its kind throws ClassCastException when clicked.
        switch (kind) {
            case 0:
                cb_2$h.b((JsResult) target, dialog, which);
                return;
            default:
                ((WebViewUtils.Companion) null).a((SslErrorHandler) target, dialog, which);
                return;
        }
    }
}
