/*
 * One click listener shared by several screens; the integer type fixed at construction picks how
 * the owner is cast and what the click does. Type 0 forwards the click to the player's play
 * button. Types 2 and 3 pass the owner and the clicked view to static methods of the owner's
 * class. Type 4 turns a link-options choice into a result intent. Every other type, 1 included,
 * opens the login screen from settings.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.elvatia.R;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.settings.SettingsActivity;

public final class ClickHandler2 implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ClickHandler2(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.owner;
        // The type given at construction selects which owner handles the click.
        switch (this.type) {
            case 0:
                ((EasyPlexMainPlayer) obj).binding.playButton.performClick();
                return;
            case 2:
                SplitLoginFragment.o((SplitLoginFragment) obj, view);
                return;
            case 3:
                PayPalAddressBookInfoView.e((PayPalAddressBookInfoView) obj, view);
                return;
            case 4:
                // An owner of any other class throws ClassCastException here.
                dialogs.LinkOptionsDialog linkOptionsDialog = (dialogs.LinkOptionsDialog) obj;
                linkOptionsDialog.getClass();
                Intent intent = new Intent();
                intent.putExtra("url", linkOptionsDialog.getArguments().getString("url"));
                // The clicked view's id picks the intent action. An id matching none of the three
                // leaves the intent with only the url extra, and it is still delivered.
                int id2 = view.getId();
                if (id2 == R.id.share) {
                    intent.setAction("action_share");
                } else if (id2 == R.id.download_from_link) {
                    intent.setAction("action_download");
                } else if (id2 == R.id.copy_link) {
                    intent.setAction("action_copy");
                }
                // The result code is OK whichever view was clicked.
                app.dialog.ActivityResultHandler.BookmarkResultCode bookmarkResultCode = app.dialog.ActivityResultHandler.BookmarkResultCode.OK;
                // The dialog is dismissed before its result handler receives the intent with the
                // url copied from the dialog's arguments.
                linkOptionsDialog.dismiss();
                ((app.dialog.ActivityResultHandler) linkOptionsDialog.resultHandler).handleResult(intent, bookmarkResultCode);
                return;
            default:
                // Reached for type 1 and for any type above 4.
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.getClass();
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) LoginActivity.class));
                return;
        }
    }
}
