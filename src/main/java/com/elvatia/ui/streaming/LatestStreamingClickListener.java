/*
 * Opens StreamingetailsActivity for a tapped row's Media. The item goes in the "movie" extra, and
 * the screen is started from the owning adapter's context, reached through the holder.
 */
package com.elvatia.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.elvatia.data.local.entity.Media;

public final class LatestStreamingClickListener implements View.OnClickListener {
   public final LatestStreamingAdapter.StreamingViewHolder holder;
   public final Media media;

   public LatestStreamingClickListener(
      LatestStreamingAdapter.StreamingViewHolder holder,
      Media media) {
      this.holder = holder;
      this.media = media;
   }

   @Override
   public final void onClick(View view) {
      LatestStreamingAdapter adapter = holder.getParentAdapter();
      Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
      // The Media is put into the Intent as an extra, so its type must be Parcelable or
      // Serializable for this overload to compile.
      intent.putExtra("movie", this.media);
      adapter.context.startActivity(intent);
   }
}
