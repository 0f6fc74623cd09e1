/*
 * Turns a click on a choice dialog's list into a ChoiceEvent carrying the dialog's tag and the
 * clicked label, and publishes it on the dialog's event bus.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

  public final ChoiceDialog choiceDialog;

  public ChoiceClickListener(ChoiceDialog choiceDialog) {
    this.choiceDialog = choiceDialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    CharSequence item = choiceDialog.items.getItem(which);
    // If the adapter has no item at that position, no event is published.
    if (item != null) {
      ChoiceDialog.ChoiceEvent choiceEvent = new ChoiceDialog.ChoiceEvent();
      choiceEvent.tag = choiceDialog.getTag();
      choiceEvent.label = item.toString();
      choiceDialog.eventBus.subject.publish(choiceEvent);
    }
  }
}
