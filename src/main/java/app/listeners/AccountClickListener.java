/*
 * Shows a fresh account dialog on each click and wires its three buttons. It then sizes the
 * dialog's window to its content once the dialog is on screen. The fragment supplies both the
 * dialog's context and the editor launch, and the account info goes only to the delete button's
 * listener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.profile.EditProfileActivity;

import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;
import home.AdminDeleteClickListener;
import home.DialogDismissDefaultListener;
import home.HomeFragment2;

/**
 * The home drawer's edit-profile button of a signed-in account (kind 1): a dialog whose edit
 * button opens the profile editor and whose delete button deletes the account
 * (AdminDeleteClickListener: never an admin's; the answer is BillingObserver's); its close button
 * closes it.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final UserAuthInfo userAuthInfo;
    public final int kind;

    public AccountClickListener(HomeFragment2 fragment, UserAuthInfo userAuthInfo, int kind) {
        this.fragment = fragment;
        this.userAuthInfo = userAuthInfo;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // click after detach fails here before any dialog exists.
        Dialog dialog = new Dialog(fragment.requireActivity());
        WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(
                DialogFactory.configure(dialog, 1, R.layout.dialog_account, true), 0);
        CallbackAdapter.copyWindowAttributes(dialog, layoutParams);
        // These two lines override whatever size the copied attributes held, so the dialog wraps
        // its content instead.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog is dismissed before the editor starts, so it is not still showing over the
        // fragment when the user comes back.
        dialog.findViewById(R.id.edit_profile).setOnClickListener(v -> {
            dialog.dismiss();
            fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
        });
        // The same dialog instance goes to the delete listener, so that listener works on the
        // dialog the user sees.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new AdminDeleteClickListener(fragment, userAuthInfo, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissDefaultListener(dialog, 0));
        dialog.show();
        // The attributes are applied after show(), so the wrap-content size is set on the window
        // as shown. getWindow() is not null for a Dialog.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
