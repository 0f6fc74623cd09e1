package imagepicker;

import android.view.View;

import androidx.appcompat.app.e_2;

import listener.EvalScript;
import source.ImageSource;

public final class CameraClickListener implements View.OnClickListener {

    public final e_2 dialog;
    public final EvalScript callback;

    public CameraClickListener(EvalScript callback, e_2 dialog) {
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
