/*
 * Click listener whose index decides what the target is. Indices 0 to 4 treat it as a Dialog and
 * dismiss it. Any other index treats it as a playlist view holder and simulates a tap on its
 * thumbnail.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.details.PlaylistAdapter;
import com.elvatia.ui.vallevo.ValleVoActivity;

public final class MultiActionDialogClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    /**
     * A target that does not match the index fails with a ClassCastException at click time.
     */
    public MultiActionDialogClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((Dialog) this.target).dismiss();
                return;
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            case 3:
                int i = ValleVoActivity.REQUEST_CODE;
                ((Dialog) this.target).dismiss();
                return;
            case 4:
                ((Dialog) this.target).dismiss();
                return;
            default:
                ((PlaylistAdapter.PlaylistViewHolder) this.target).thumbnail.performClick();
        }
    }

}
