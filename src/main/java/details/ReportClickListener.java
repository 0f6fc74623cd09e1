/*
 * Asks the user for a report message and sends it. A click on the server list's report button
 * opens a second dialog with a text field. Its positive button sends the typed text, with the
 * media's title and id, through the view model's API service. The call runs on the IO scheduler
 * and its result comes back on the main thread, where it is stored in reportLiveData and a toast
 * is shown. Errors go to the view model's handleError. The subscription is added to the view
 * model's compositeDisposable, so that container decides its lifetime.
 */
package details;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The server list's "report a problem" button on the film details screen: asks for a message and
 * sends it as a report on the film (title and id); the answer is a toast.
 */
public final class ReportClickListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;

    public ReportClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Media media = activity.getMedia();
        // Without media loaded on the activity, the click does nothing and no dialog opens.
        if (media == null) {
            return;
        }
        // A new field is made on each click, and its text is read only when the report button is
        // pressed.
        EditText input = new EditText(activity);
        input.setHint(R.string.streaming_report);
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(media.getTitle())
                .setView(input)
                .setPositiveButton(R.string.streaming_report, (reportDialog, button) -> {
                    MovieDetailViewModel viewModel = activity.getMovieDetailViewModel();
                    // subscribeOn moves the network call off the main thread; observeOn brings the
                    // result back, because setValue and Toast must run on the main thread.
                    viewModel.compositeDisposable.add(viewModel.mediaRepository.apiService
                            .sendReport(media.getTitle(), media.getId(), input.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(report -> {
                                viewModel.reportLiveData.setValue(report);
                                Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                            }, viewModel::handleError));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
