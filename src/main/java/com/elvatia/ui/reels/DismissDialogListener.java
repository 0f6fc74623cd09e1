/*
 * Closes the dialog whose button was pressed, whichever button it was.
 */
package com.elvatia.ui.reels;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
