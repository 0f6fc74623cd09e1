package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ScrollColorListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity activity = this.activity;
        int y = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if(y < 256) {
            // Below 256 px, the alpha byte is 0xE6 scaled by the scroll offset: y=0 gives
            // transparent and y=128 gives 0x73. From 256 on, the full 0xE6 stays and the title
            // appears.
            color = ((Color.alpha(color) * y / 256) << 24) | (color & 0x00FFFFFF);
            activity.binding.title.setText("");
            activity.binding.title.setVisibility(View.GONE);

        }else
        {
            activity.binding.title.setText(this.media.getName());
            activity.binding.title.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
