package app.alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with an OK button (LiveDataObserver3: the subscription-ended notice). The listener
 * is told when OK is pressed; the dialog cannot be cancelled otherwise.
 */
public final class MessageDialog {

    /** Told when the dialog's OK button is pressed. */
    public interface Listener {
        void onConfirm(MessageDialog dialog);
    }

    public final AlertDialog dialog;
    public Listener listener;

    private MessageDialog(Context context, String message) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm(this);
                    }
                })
                .create();
    }

    public static MessageDialog create(Context context, String message) {
        return new MessageDialog(context, message);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
