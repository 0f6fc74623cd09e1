package imagepicker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import listener.EvalScript;
import source.ImageSource;

public final class CameraClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final EvalScript callback;

    public CameraClickListener(EvalScript callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The camera choice is reported before the dialog is dismissed.
        callback.onSourceSelected(ImageSource.CAMERA);
        dialog.dismiss();
    }

}
