/*
 * Reports null to the result listener for any dialog button click, ignoring the which argument.
 * Any such button therefore ends the picker with no source chosen.
 */
package imagepicker;

import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.listener.ResultListener;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {

    public final ResultListener<ImageProvider> callback;

    public PickerDialogClickListener(ResultListener<ImageProvider> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.onResult(null);
    }

}
