/*
 * Handles a click by switching on the stored type and casting the stored target and data to what
 * that branch needs. A type that does not match its objects shows up only as a ClassCastException
 * when the view is clicked. The branches open SettingsActivity and dismiss a dialog, launch
 * playback of a download's URL, or build a confirmation dialog whose two buttons get their own
 * listeners.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.settings.SettingsActivity;

import app.model.MediaSource;
import app.callbacks3.DetailsDialogDismissListener;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.PlaybackLauncher;
import app.misc.MultiTypeHandler;
import app.ui.dialogs.DialogFactory;
import downloads.DownloadsAdapter;
import app.lists.SubscriptionCodeListener;
import app.subscription.SubscriptionCancelHandler;

/**
 * Click handler chosen by type. Type 0 needs an PlayerMediaAdapter.MediaViewHolder and a Dialog, type 1 a
 * DownloadsAdapter.ViewHolder and a MediaSource, and any other value a SubscriptionCancelHandler and a
 * UserAuthInfo.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public DialogActionClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                PlayerMediaAdapter.MediaViewHolder task = (PlayerMediaAdapter.MediaViewHolder) target;

                // Settings is started first and the dialog dismissed afterwards; if data is not a
                // Dialog the cast fails only after the activity has already been launched.
                Intent intent = new Intent(task.owner.context, SettingsActivity.class);
                task.owner.context.startActivity(intent);
                ((Dialog) data).dismiss();
            }
            break;
            case 1: {
                DownloadsAdapter.ViewHolder holder = (DownloadsAdapter.ViewHolder) target;
                MediaSource item = (MediaSource) data;

                // The item's URL goes out with the owner's settings and config, and the two
                // trailing arguments are fixed at null and false for every download click.
                PlaybackLauncher.launch(holder.owner.context,
                        item.getUrl(),
                        holder.owner.settings,
                        holder.owner.config,
                        null,
                        false);
            }
            break;
            default: {
                SubscriptionCancelHandler handler = (SubscriptionCancelHandler) target;

                // dialog and dialog2 are the same object; configure applies the
                // cancel-subscription layout to it, and the Window it returns is used to build the
                // layout parameters.
                Dialog dialog = new Dialog(handler.context);
                Dialog dialog2 = dialog;

                Window window = DialogFactory.configure(dialog, 1,
                        R.layout.dialog_confirm_cancel_subscription,
                        true);

                WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(
                        window,
                        0);

                CallbackAdapter.copyWindowAttributes(dialog2, layoutParams);

                // Width and height are overwritten after the window attributes are copied, so the
                // dialog sizes to its content whatever the copied values were.
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                View cancel = dialog2.findViewById(R.id.bt_getcode);
                // data must be a UserAuthInfo here; the get-code button receives it together with
                // the handler, this dialog and the value 1.
                cancel.setOnClickListener(new SubscriptionCodeListener(handler,
                        (UserAuthInfo) data,
                        dialog2,
                        1));

                View close = dialog2.findViewById(R.id.bt_close);
                close.setOnClickListener(new DetailsDialogDismissListener(dialog2, 4));

                dialog2.show();
                // The prepared parameters, including the WRAP_CONTENT size, are applied to the
                // window after show() has been called.
                dialog2.getWindow().setAttributes(layoutParams);
            }
            break;
        }
    }
}
