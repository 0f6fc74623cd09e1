package com.elvatia.ui.reels;

import android.content.DialogInterface;

import java.text.SimpleDateFormat;

/**
 * Only dismisses the stats dialog; the viewed stats stay as they are.
 */
public final class StatsDismissListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // reading the static formatter makes sure ReelsStatsDialog is initialised
      SimpleDateFormat timeFormat = ReelsStatsDialog.timeFormat;
      dialog.dismiss();
   }
}
