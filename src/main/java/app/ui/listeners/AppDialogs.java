/*
 * Static helpers that build and show the app's small modal dialogs, one method per message layout.
 * Every method keeps the same order: get a Dialog for the layout from i0_2.g, derive window params
 * with MultiTypeHandler.createColoredLayoutParams, pass them to
 * CallbackAdapter.copyWindowAttributes, set width and height to -2, wire the bt_getcode and
 * bt_close buttons, show the dialog and only then push the params to its window. No method keeps
 * the dialog. It is handed to the click listeners built for its buttons, and the method returns
 * right after showing it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.actions.DialogActionClickListener;
import app.ui.actions.DismissDialogClickListener;

import com.criteo.publisher.i0_2;
import com.elvatia.R;
import com.elvatia.ui.base.DialogDismissListener;

import app.callbacks3.DialogDismissCaseListener;
import app.callbacks3.DismissClickListener;

public final class AppDialogs {

    public static void showLoginError(@NonNull Context context) {
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_error_login, true);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window takes the size of its
        // layout rather than the full screen; the other methods repeat the same two assignments.
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeSettingsDismissClickListener(dialog, 0));
        dialog.show();
        // Changes to a LayoutParams object reach the window only through setAttributes, and here
        // that happens once the dialog is already showing.
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    public static void showPaymentError(@NonNull Context context) {
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_error_payment, true);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        // GenresDialogListener in mode 0 casts its target to Dialog and dismisses it, so
        // bt_getcode only closes this dialog.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new GenresDialogListener(dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDismissClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    /**
     * str is written into the download_message text view, so the caller decides the reason the
     * no-download layout displays.
     */
    public static void showNoDownloadDialog(@NonNull Context context, String str) {
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        ((TextView) dialog.findViewById(R.id.download_message)).setText(str);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MovieDismissClickListener(dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new NoDownloadCloseListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    public static void showNoStreamDialog(@NonNull Context context) {
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        // DismissOnClickListener in mode 0 dismisses straight away, so bt_getcode closes this
        // dialog.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissOnClickListener(dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissCaseListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    public static void showNoStreamEpisodeDialog(@NonNull Context context) {
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogActionClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SplashClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    public static void showNoTrailerDialog(@NonNull Context context) {
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_no_trailer, true);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        // This layout wires only bt_close; SettingsDialogListener in mode 0 dismisses the dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    public static void showPremiumDialog(@NonNull Context context) {
        // Unlike the other methods here, the last argument passed to i0_2.g is false.
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_premuim, false);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(dialog, 2));
        // DetailsDialogDismissListener dismisses in every mode, so bt_close closes the premium
        // dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    public static void showWifiDialog(@NonNull Context context) {
        Dialog dialog = i0_2.g(context, 1, R.layout.dialog_about_wifi, true);
        WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
        createColoredLayoutParams.width = -2;
        createColoredLayoutParams.height = -2;
        // The only listener in this class that also receives the context, with its mode passed
        // first.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CancelDialogListener(0, context, dialog));
        // A single-type import shadows a class of the same name in this package, so this is the
        // imported DialogDismissListener, not the one declared alongside this class.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(createColoredLayoutParams);
    }

    /** The same "no stream available" dialog, under the name the film details screen uses. */
    public static void showNoStreamAvailable(@NonNull Context context) {
        showNoStreamDialog(context);
    }
}
