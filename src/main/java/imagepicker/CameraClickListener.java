/*
 * Handles the camera option of the image-source dialog. It reports ImageProvider.CAMERA to the
 * result listener and only then dismisses the dialog, so the listener runs before the dialog
 * closes.
 */
package imagepicker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.imagepicker.listener.ResultListener;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class CameraClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final ResultListener<ImageProvider> callback;

    public CameraClickListener(ResultListener<ImageProvider> callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        callback.onResult(ImageProvider.CAMERA);
        dialog.dismiss();
    }

}
