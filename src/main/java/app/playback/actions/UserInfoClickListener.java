package app.playback.actions;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;

import app.ads.MultiActionClickListener;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;
import home.DialogDismissDefaultListener;
import home.HomeFragment2;

/**
 * The home drawer's premium button (kind 1): a dialog whose check button has the account's
 * subscription checked with its payment provider (MultiActionClickListener type 1: an ended one
 * is told and the app starts again); its close button closes it.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    public final UserAuthInfo userAuthInfo;

    public UserInfoClickListener(int kind, HomeFragment2 fragment, UserAuthInfo userAuthInfo) {
        this.kind = kind;
        this.fragment = fragment;
        this.userAuthInfo = userAuthInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(
                DialogFactory.configure(dialog, 1, R.layout.dialog_subscription_check, true), 0);
        CallbackAdapter.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener(fragment, userAuthInfo, dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissDefaultListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
