/*
 * Opens StreamingetailsActivity for the media bound to a StreamingGenresAdapter row, starting it
 * from the adapter's context.
 */
package com.elvatia.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.elvatia.data.local.entity.Media;

public final class GenresItemClickListener implements View.OnClickListener {
    public final StreamingGenresAdapter.ItemViewHolder holder;
    public final Media media;

    public GenresItemClickListener(StreamingGenresAdapter.ItemViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        int viewType = StreamingGenresAdapter.ItemViewHolder.VIEW_TYPE;
        StreamingGenresAdapter adapter = holder.adapter;
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        // The media object is attached under the key "movie", the same key the home adapter's
        // listener uses.
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }
}
