/*
 * Runs the fragment's full reset when OK is pressed in the end-of-feed dialog built by
 * ReelsEndDialogRunnable.
 */
package com.elvatia.ui.reels;

import android.content.DialogInterface;

public final class RestartAcknowledgeListener implements DialogInterface.OnClickListener {
   public final ReelsFragment fragment;

   public RestartAcknowledgeListener(ReelsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.fragment.fullReset();
   }
}
