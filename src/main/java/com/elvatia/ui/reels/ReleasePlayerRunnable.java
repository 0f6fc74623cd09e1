/*
 * Releases the player at one position after that player reported an error. The call is wrapped so
 * a failure during release is logged as a warning instead of escaping the posted task.
 */
package com.elvatia.ui.reels;

import android.util.Log;

public final class ReleasePlayerRunnable implements Runnable {
   public final ReelsPlayerManager listener;
   public final int position;

   public ReleasePlayerRunnable(ReelsPlayerManager listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   @Override
   public final void run() {
      int pos = this.position;
      ReelsPlayerManager playerListener = this.listener;

      try {
         Log.d("ReelsPlayerManager", "\ud83e\uddf9 Liberando reproductor con error en posici\u00f3n: " + pos);
         playerListener.releasePlayer(pos);
      } catch (Exception e) {
         Log.w("ReelsPlayerManager", "Error liberando reproductor con error", e);
      }

   }
}
