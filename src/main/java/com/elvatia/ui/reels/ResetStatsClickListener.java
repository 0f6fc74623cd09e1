/*
 * Dialog button handler that queues a reset job on the viewed-reels manager's executor. The job
 * gets a ReelsStatsDialog$1 callback built from the stats dialog. When the dialog has no viewed
 * manager, nothing happens.
 */
package com.elvatia.ui.reels;

import android.content.DialogInterface;

import app.callbacks.ActionRunnable;

public final class ResetStatsClickListener implements DialogInterface.OnClickListener {
   public final ReelsStatsDialog dialog;

   public ResetStatsClickListener(ReelsStatsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ReelsStatsDialog statsDialog = this.dialog;
      ViewedReelsManager viewedManager = statsDialog.viewedReelsManager;
      if (viewedManager != null) {
         statsDialog.setButtonsEnabled(true);
         ReelsStatsDialog$1 resetCallback = new ReelsStatsDialog$1(statsDialog);
         viewedManager.executor.execute(new ActionRunnable(6, viewedManager, resetCallback));
      }

   }
}
