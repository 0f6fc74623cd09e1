package com.elvatia.ui.reels;

import android.util.Log;

/**
 * Second half of a reset: runs 500 ms after ResetFeedRunnable and starts a new fetch.
 */
public final class ReloadContentRunnable implements Runnable {
   public final ReelsFragment$12 callback;

   public ReloadContentRunnable(ReelsFragment$12 callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      Log.d("ReelsFragment", "\ud83c\udd95 Cargando contenido completamente fresco...");
      this.callback.this$0.fetchReels();
   }
}
