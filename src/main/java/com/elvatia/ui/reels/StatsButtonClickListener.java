/*
 * Opens the viewing statistics dialog. The dialog is created lazily on the first click and cached
 * on the fragment with a ReelsFragment$4 reset listener. Each click then queues an f0_2 task on
 * the dialog's executor and shows the dialog.
 */
package com.elvatia.ui.reels;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amazon.device.ads.f0_2;

public final class StatsButtonClickListener implements View.OnClickListener {
   public final ReelsFragment fragment;

   public StatsButtonClickListener(ReelsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      ReelsFragment f = this.fragment;

      try {
         // Creation needs a viewed manager. Without one, no dialog is built and the click does
         // nothing.
         if (f.statsDialog == null && f.viewedReelsManager != null) {
            f.statsDialog = new ReelsStatsDialog(f.getContext(), f.viewedReelsManager);
            f.statsDialog.resetListener = new ReelsFragment$4(f);
         }

         // Checked separately because creation may have been skipped, or the stats dialog may hold
         // no dialog object.
         if (f.statsDialog != null && f.statsDialog.dialog != null) {
            try {
               f.statsDialog.executor.execute(new f0_2(f.statsDialog, 5));
               f.statsDialog.dialog.show();
            } catch (Exception e) {
               Log.e("ReelsStatsDialog", "Error mostrando di\u00e1logo", e);
            }
         }
      } catch (Exception e) {
         // Any failure while creating or preparing the dialog is logged and reported to the user
         // with a short toast.
         Log.e("ReelsFragment", "Error mostrando di\u00e1logo de estad\u00edsticas", e);
         Toast.makeText(f.getContext(), "Error mostrando estad\u00edsticas", 0).show();
      }

   }
}
