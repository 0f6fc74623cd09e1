/*
 * Carries a page's geolocation permission callback and its origin into a dialog button click. It
 * then passes both, with the dialog and the pressed button, to a static handler.
 */
package app.callbacks4;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb_2$h;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        cb_2$h.a(callback, origin, dialog, which);
    }
}
