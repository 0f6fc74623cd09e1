/*
 * Passes each touch to a static handler, whose boolean result tells the view whether the event was
 * consumed.
 */
package app.callbacks4;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.r7_2;

public final class DisplayTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return r7_2.a(view, event);
    }
}
