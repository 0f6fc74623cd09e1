package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvatia.data.model.report.Report;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer of an episode report sent from the episode list's report dialog (ReportClickListener):
 * the dialog closes and a toast confirms; a failure leaves the dialog open.
 */
public final class ReportResultObserver implements SingleObserver<Report> {
    public final StreamDialogHelper.ContextHolder holder;
    public final Dialog dialog;

    public ReportResultObserver(StreamDialogHelper.ContextHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onSuccess(@NonNull Report report) {
        dialog.dismiss();
        Toast.makeText(holder.adapter.context, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Your report could not be submitted", Toast.LENGTH_SHORT).show();
    }
}
