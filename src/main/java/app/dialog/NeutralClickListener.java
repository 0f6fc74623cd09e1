/*
 * Click handler for an AlertDialogFragment's neutral button, installed by DialogShowListener. It
 * publishes NEUTRAL_BUTTON_CLICKED on the fragment's event bus, then dismisses the fragment only
 * when dismissOnClick is true.
 */
package app.dialog;

import android.view.View;

public final class NeutralClickListener implements View.OnClickListener {

  public final boolean dismissOnClick;
  public final AlertDialogFragment dialog;

  public NeutralClickListener(AlertDialogFragment dialog, boolean dismissOnClick) {
    this.dialog = dialog;
    this.dismissOnClick = dismissOnClick;
  }

  @Override
  public void onClick(View view) {
    dialog.eventBus.subject.publish(
        dialog.createEvent(AlertDialogFragment.DialogEventType.NEUTRAL_BUTTON_CLICKED));
    if (dismissOnClick) dialog.dismiss();
  }
}
