/*
 * Replaces the current screen with a new StreamingetailsActivity for a related Media. It finishes
 * the Activity behind context, then starts the details screen with the item under "movie" and the
 * new-task flag.
 */
package com.elvatia.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatia.data.local.entity.Media;

public final class RelatedStreamingClickListener implements android.view.View.OnClickListener {
   public final Context context;
   public final Media media;

   public RelatedStreamingClickListener(Context context, Media media) {
      this.context = context;
      this.media = media;
   }

   @Override
   public final void onClick(View v) {
      ((Activity) context).finish();
      Intent intent = new Intent(context, StreamingetailsActivity.class);
      intent.putExtra("movie", media);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
   }
}
