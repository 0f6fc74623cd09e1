package imagepicker;

import android.content.DialogInterface;

import listener.EvalScript;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {

    public final EvalScript callback;

    public PickerDialogClickListener(EvalScript callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every button reports null, whatever which is.
        callback.onSourceSelected(null);
    }

}
