package observers;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.elvatia.R;
import com.elvatia.data.model.report.Report;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;

import app.ui.listeners.PlaybackLauncher;

/**
 * Watches the result of a movie report. A non-null report closes the report dialog and confirms
 * with a toast; a null result leaves the dialog open.
 */
public final class DialogDismissObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public DialogDismissObserver(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object data) {
        Report result = (Report) data;
        if (result != null) {
            dialog.dismiss();
            PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
        }
    }
}
