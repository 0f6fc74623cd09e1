package details;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.ui.moviedetails.MovieDetailsActivity;

/**
 * Styles the server list's two long buttons (the recommendation and "report a problem") once the
 * dialog is shown: normal case, white text.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final MovieDetailsActivity activity;
    public final AlertDialog alertDialog;

    public DialogShowListener(MovieDetailsActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = alertDialog.getButton(which);
            if (button != null) {
                button.setAllCaps(false);
                button.setTextColor(Color.WHITE);
            }
        }
    }
}
