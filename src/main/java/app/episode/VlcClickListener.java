package app.episode;

import android.view.View;

import com.elvatia.data.local.entity.Media;

/**
 * Long press on a title card of MediaAdapter: opens the title's details screen like a tap and
 * consumes the press.
 */
public final class VlcClickListener implements View.OnLongClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public VlcClickListener(MediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        MxPlayerClickListener.openDetails(view.getContext(), media);
        return true;
    }
}
