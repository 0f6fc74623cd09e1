/*
 * Starts a fresh reel fetch on the fragment. ResetFeedRunnable posts it 500 ms after rebuilding
 * the adapter.
 */
package com.elvatia.ui.reels;

import android.util.Log;

public final class ReloadContentRunnable implements Runnable {
   public final ReelsFragment callback;

   public ReloadContentRunnable(ReelsFragment callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      Log.d("ReelsFragment", "\ud83c\udd95 Cargando contenido completamente fresco...");
      this.callback.fetchReels();
   }
}
