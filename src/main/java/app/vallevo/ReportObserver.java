/*
 * Reacts to the outcome of submitting a report. A non-null Report closes the report dialog and
 * shows the "report sent" toast.
 */
package app.vallevo;

import android.app.Dialog;

import app.ui.listeners.PlaybackLauncher;
import com.elvatia.R;
import com.elvatia.data.model.report.Report;
import com.elvatia.ui.vallevo.ValleVoActivity;
import androidx.lifecycle.Observer;

public final class ReportObserver implements Observer {

    public final ValleVoActivity activity;
    public final Dialog dialog;

    public ReportObserver(ValleVoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object data) {
        Report result = (Report) data;
        int newVal = ValleVoActivity.stateFlag;
        ValleVoActivity ctx = activity;
        // A null result leaves the dialog open and shows nothing.
        if (result != null) {
            dialog.dismiss();
            PlaybackLauncher.showToast(ctx.getApplicationContext(), ctx.getString(R.string.report_sent));
        }
    }
}
