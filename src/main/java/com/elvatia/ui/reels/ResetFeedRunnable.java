/*
 * Rebuilds the feed from scratch: it recreates the fragment's managers and creates a new adapter
 * over the same reels list with them. It attaches that adapter, scrolls to the top, then posts
 * ReloadContentRunnable 500 ms later to fetch content.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class ResetFeedRunnable implements Runnable {
   public final ReelsFragment callback;

   public ResetFeedRunnable(ReelsFragment callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      Log.d("ReelsFragment", "\ud83d\ude80 REINICIANDO TODO DESDE CERO...");
      ReelsFragment fragment = this.callback;
      // Must run before the adapter is built, because the constructor receives whichever manager
      // instances the fragment holds at that moment.
      fragment.recreateManagers();
      ReelsAdapter adapter = fragment.adapter = new ReelsAdapter(fragment.reels, fragment.apiManager, fragment.playerManager, fragment.viewedReelsManager, fragment.viewedTimerManager);
      RecyclerView recyclerView = fragment.recyclerView;
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
         fragment.recyclerView.scrollToPosition(0);
      }

      fragment.handler.postDelayed(new ReloadContentRunnable(this.callback), 500L);
   }
}
