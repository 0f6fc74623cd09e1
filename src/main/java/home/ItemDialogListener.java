package home;

import android.app.Dialog;

import items.ListItem;

/** Told which entry was picked in a list dialog, with the dialog it was picked in. */
public interface ItemDialogListener {

    void onItemClicked(ListItem item, Dialog dialog);
}
