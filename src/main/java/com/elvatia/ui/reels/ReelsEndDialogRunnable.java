/*
 * Shows a non-cancelable dialog saying the whole feed has been watched. Its single OK button runs
 * the fragment's fullReset via RestartAcknowledgeListener. When the fragment has no context,
 * nothing is shown.
 */
package com.elvatia.ui.reels;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class ReelsEndDialogRunnable implements Runnable {
   public final ReelsFragment$11 callback;

   public ReelsEndDialogRunnable(ReelsFragment$11 callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      ReelsFragment fragment = this.callback.fragment;
      // getContext returns null when the fragment is detached.
      Context ctx = fragment.getContext();
      if (ctx == null) {
         return;
      }
      (new AlertDialog.Builder(ctx)).setTitle("\u00a1Felicidades!").setMessage("Has visto todo el contenido. Se reiniciar\u00e1 autom\u00e1ticamente.").setPositiveButton("OK", new RestartAcknowledgeListener(fragment)).setCancelable(false).show();
   }
}
