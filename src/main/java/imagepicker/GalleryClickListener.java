package imagepicker;

import android.view.View;

import androidx.appcompat.app.e_2;

import listener.EvalScript;
import source.ImageSource;

public final class GalleryClickListener implements View.OnClickListener {

    public final e_2 dialog;
    public final EvalScript callback;

    public GalleryClickListener(EvalScript callback, e_2 dialog) {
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
