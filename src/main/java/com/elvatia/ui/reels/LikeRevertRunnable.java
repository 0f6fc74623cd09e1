/*
 * Undoes an optimistic like after the server call fails. It restores the count text from the
 * adapter's stored model, repaints the like icon white and deletes the locally saved like flag for
 * the reel. Every step sits in one try block, so a recycled or detached view only logs a warning.
 */
package com.elvatia.ui.reels;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class LikeRevertRunnable implements Runnable {
   public final ReelsAdapter$3 owner;
   public final int position;
   public final TextView countView;
   public final ImageView likeIcon;
   public final int reelId;

   public LikeRevertRunnable(ReelsAdapter$3 owner, int position, TextView countView, ImageView likeIcon, int reelId) {
      this.owner = owner;
      this.position = position;
      this.countView = countView;
      this.likeIcon = likeIcon;
      this.reelId = reelId;
   }

   @Override
   public final void run() {
      ReelsAdapter adapter = this.owner.adapter;
      TextView tvLikeCount = this.countView;
      int reelId = this.reelId;

      try {
         // The position can be stale once the list has shrunk, so the count is rewritten only
         // while the position still indexes the adapter's list.
         if (this.position < adapter.reels.size()) {
            tvLikeCount.setText(String.valueOf(adapter.reels.get(this.position).likes));
         }

         ImageView icon = this.likeIcon;
         if (icon != null) {
            Context context = icon.getContext();
            if (context != null) {
               // Icon and context are null-checked separately because the view may already be
               // detached when this task runs.
               icon.setColorFilter(ContextCompat.getColor(context, android.R.color.white));
            }
         }

         if (adapter.likePrefs != null) {
            // The key is "like_" followed by the reel id, so reel 42 uses like_42.
            adapter.likePrefs.edit().remove("like_" + reelId).apply();
         }
      } catch (Exception e) {
         Log.w("ReelsAdapter", "Error revirtiendo like fallido", e);
      }

   }
}
