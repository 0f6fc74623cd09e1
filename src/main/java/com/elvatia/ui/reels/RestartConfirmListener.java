/*
 * Runs the fragment's full reset when the user confirms with Yes in the end-of-list dialog shown
 * by ReelVisibleRunnable.
 */
package com.elvatia.ui.reels;

import android.content.DialogInterface;

public final class RestartConfirmListener implements DialogInterface.OnClickListener {
   public final ReelsFragment fragment;

   public RestartConfirmListener(ReelsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.fragment.fullReset();
   }
}
