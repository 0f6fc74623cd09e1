package dismiss;

import android.app.Dialog;
import android.view.View;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 2: the e-mail verification
 * dialog's close button dismisses the dialog.
 */
public final class EmailDialogDismissListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EmailDialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
