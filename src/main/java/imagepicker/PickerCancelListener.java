/*
 * Reports null to the result listener whenever the dialog is cancelled, so the caller learns that
 * no image source was picked and can stop waiting.
 */
package imagepicker;

import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.listener.ResultListener;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class PickerCancelListener implements DialogInterface.OnCancelListener {

    public final ResultListener<ImageProvider> callback;

    public PickerCancelListener(ResultListener<ImageProvider> callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        callback.onResult(null);
    }

}
