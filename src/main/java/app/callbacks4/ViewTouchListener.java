/*
 * Sends every touch on the view to a static handler and returns its answer on whether the event
 * was consumed.
 */
package app.callbacks4;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.cb_2$h;

public final class ViewTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return cb_2$h.a(view, event);
    }
}
