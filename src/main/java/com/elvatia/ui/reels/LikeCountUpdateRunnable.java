/*
 * Writes a like count from the server into the adapter's reel at the given index and into the
 * likes TextView, so the model and the screen show the same number.
 */
package com.elvatia.ui.reels;

import android.util.Log;
import android.widget.TextView;

public final class LikeCountUpdateRunnable implements Runnable {
    public final ReelsAdapter$3 callback;
    public final int index;
    public final Integer likeCount;
    public final TextView likesView;

    public LikeCountUpdateRunnable(ReelsAdapter$3 callback, int index, Integer likeCount, TextView likesView) {
        this.callback = callback;
        this.index = index;
        this.likeCount = likeCount;
        this.likesView = likesView;
    }

    @Override
    public void run() {
        Integer serverLikeCount = likeCount;
        TextView likesView = this.likesView;
        ReelsAdapter o = callback.adapter;
        try {
            // The list may have shrunk since the request was sent; an index past its end skips
            // both updates instead of throwing.
            if (index < o.reels.size()) {
                o.reels.get(index).likes = serverLikeCount;
                likesView.setText(String.valueOf(serverLikeCount));
            }
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error actualizando likes del servidor", e);
        }
    }
}
