/*
 * Click listener that, for type 0, treats its stored listener as a Dialog and dismisses it. For
 * any other type it treats the listener as a BrowseFragment and simulates a tap on that fragment's
 * action button. The field is typed as View.OnCreateContextMenuListener, which both Dialog and
 * Fragment implement, so one field can hold either.
 */
package home;

import android.app.Dialog;
import android.view.View;

import app.browse.BrowseFragment;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public DialogCloseClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.type = i;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (this.type) {
            case 0:
                int requestCode = HomeFragment2.REQUEST_CODE;
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
            default:
                ((BrowseFragment) onCreateContextMenuListener).binding.actionButton.performClick();
                return;
        }
    }
}
