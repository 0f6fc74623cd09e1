/*
 * Closes its dialog on click; every action value, 0, 1, 2 or any other, takes a branch that calls
 * dismiss, so action changes nothing.
 */
package com.elvatia.ui.base;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class DialogDismissListener implements View.OnClickListener {
  public final int action;

  public final Dialog dialog;

  public DialogDismissListener(@NonNull Dialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    Dialog localDialog = dialog;
    switch (action)  {
       case 0:
    localDialog.dismiss();break;
    case 1:
    localDialog.dismiss();break;
    case 2:
    localDialog.dismiss();break;
    default:
    localDialog.dismiss();break;
    }
  }
}
