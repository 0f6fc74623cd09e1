package imagepicker;

import android.content.DialogInterface;

import listener.EvalScript;

public final class PickerCancelListener implements DialogInterface.OnCancelListener {

    public final EvalScript callback;

    public PickerCancelListener(EvalScript callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Null tells the callback that no source was chosen.
        callback.onSourceSelected(null);
    }

}
