package imagepicker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import listener.EvalScript;
import source.ImageSource;

public final class GalleryClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final EvalScript callback;

    public GalleryClickListener(EvalScript callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The gallery choice is reported before the dialog is dismissed.
        callback.onSourceSelected(ImageSource.GALLERY);
        dialog.dismiss();
    }

}
