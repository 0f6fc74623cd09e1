/*
 * Handles a failed reel load on the fragment's thread. It hides the spinner and shows the message
 * as a short toast. It also stops further paging and shows either the empty state or the trailing
 * loading item, depending on whether any reels are already listed.
 */
package com.elvatia.ui.reels;

import android.widget.Toast;

public final class ErrorToastRunnable implements Runnable {
   public final ReelsFragment callback;
   public final String message;

   public ErrorToastRunnable(ReelsFragment callback, String message) {
      this.callback = callback;
      this.message = message;
   }

   @Override
   public final void run() {
      ReelsFragment fragment = this.callback;
      fragment.showLoading(false);
      Toast.makeText(fragment.getContext(), this.message, 0).show();
      fragment.hasMore = false;
      if (fragment.reels.isEmpty()) {
         fragment.showEmptyState();
      } else {
         fragment.addLoadingItem();
      }

      // Cleared only after the list state is settled, so the flag stays set for the whole failure
      // update.
      fragment.loading = false;
   }
}
