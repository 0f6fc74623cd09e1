/*
 * Wires an AlertDialog's buttons once the dialog is on screen. It installs a listener on each of
 * its three buttons that publishes that button's event through the owning AlertDialogFragment.
 * Each of these listeners receives dismissOnClick and uses it to decide whether a click also
 * dismisses the fragment. Finally it publishes a DIALOG_SHOWN event.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {

  public final boolean dismissOnClick;
  public final androidx.appcompat.app.AlertDialog alertDialog;
  public final AlertDialogFragment dialog;

  public DialogShowListener(AlertDialogFragment dialog, androidx.appcompat.app.AlertDialog alertDialog, boolean dismissOnClick) {
    this.dialog = dialog;
    this.alertDialog = alertDialog;
    this.dismissOnClick = dismissOnClick;
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    // getButton returns null for buttons that were never configured, so each one is wired only if
    // present. A click listener set here replaces the default handler, which would otherwise
    // dismiss the dialog automatically.
    View positiveButton = alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
    View negativeButton = alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
    View neutralButton = alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL);
    if (positiveButton != null) {
      positiveButton.setOnClickListener(new PositiveClickListener(dialog, dismissOnClick));
    }
    if (negativeButton != null) {
      negativeButton.setOnClickListener(new NegativeClickListener(dialog, dismissOnClick));
    }
    if (neutralButton != null) {
      neutralButton.setOnClickListener(new NeutralClickListener(dialog, dismissOnClick));
    }
    dialog.eventBus.subject.publish(dialog.createEvent(AlertDialogFragment.DialogEventType.DIALOG_SHOWN));
  }
}
