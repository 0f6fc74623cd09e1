/*
 * Scroll listener that fades the toolbar background in as the NestedScrollView moves down. The
 * colour #E6070707 keeps its RGB part while its alpha follows the scroll offset, and from an
 * offset of 256 on the plain colour is used. It runs on every scroll change reported through a
 * ViewTreeObserver.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = this.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        View toolbar = this.toolbar;
        // Below 256 the offset fits in the alpha byte: at 128 the alpha part is 0x80000000 and the
        // result 0x80070707, while at 0 the toolbar is fully transparent.
        if (scrollY < 256) {
            // the scroll offset becomes the alpha of the toolbar colour
            toolbar.setBackgroundColor((scrollY << 24 | 0xffffff) & ~0xffffff | parseColor & 0xffffff);
        } else {
            toolbar.setBackgroundColor(parseColor);
        }
    }
}
