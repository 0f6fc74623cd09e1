package app.vallevo;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

/**
 * Darkens the toolbar as the page scrolls: transparent at the top, opaque from 256 px on, where the
 * series' name appears as its title.
 */
public final class SeriesScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ValleVoActivity activity;
    public final Media media;

    public SeriesScrollListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int y = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (y < 256) {
            color = ((Color.alpha(color) * y / 256) << 24) | (color & 0x00FFFFFF);
            activity.binding.toolbar.setTitle("");
        } else {
            activity.binding.toolbar.setTitle(media.getName());
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
