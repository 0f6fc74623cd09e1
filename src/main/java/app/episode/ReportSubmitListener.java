/*
 * The report goes out through the fragment's media API with the API token from the app settings,
 * the shown title and the typed text. The request runs on the IO scheduler and its answer comes
 * back on the main thread, so the dialog and the toasts are only touched on the UI thread. Success
 * dismisses the sheet, while failure only shows a toast.
 */
package app.episode;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvatia.data.model.report.Report;

import app.vallevo.CommentsFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The report sheet's send button of a series episode (app.vallevo.EpisodeMenuItemClickListener):
 * the typed text goes to the backend with the shown title, as the anime twin (ReportClickListener)
 * sends it; on the answer the sheet closes with a toast.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public ReportSubmitListener(CommentsFragment.EpisodeViewHolder holder, EditText input, String title, Dialog dialog) {
        this.holder = holder;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null text sends nothing and leaves the sheet open. An empty string is still sent, as
        // an empty report.
        if (input.getText() == null) {
            return;
        }
        // The holder's fragment provides the repository, the settings that hold the API token and
        // the context used for both toasts.
        final CommentsFragment fragment = holder.fragment;
        fragment.mediaRepository.mediaApi
                .sendReport(fragment.settings.getSettings().apiToken, title, input.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Report>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull Report report) {
                        // The sheet is closed only here, once the backend has answered with a
                        // Report.
                        dialog.dismiss();
                        Toast.makeText(fragment.context, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the sheet stays open with its text still typed in, so
                        // pressing send again retries the report.
                        Toast.makeText(fragment.context, "Your report could not be submitted", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
