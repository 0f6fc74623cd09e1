/*
 * Handles clicks for three screens, with the branch chosen by the action code given at
 * construction. 0 starts a background task for HomeFragment2 and dismisses a dialog, 1 opens
 * settings from MovieDetailsActivity and dismisses a dialog, and any other value builds and shows
 * a dialog asking whether to remove a series from the watch history. target and extra are untyped
 * and cast per branch, so a caller must pass the pair each branch expects or the click throws
 * ClassCastException.
 */
package home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.actions.CallbackAdapter;
import app.callbacks.CallbackDispatcher;
import app.callbacks.MultiTaskCallback;
import app.ads.DismissDialogClickListener;
import app.ui.dialogs.DialogFactory;
import history.MovieHistoryAdapter;
import history.RemoveFromHistoryListener;
import app.callbacks3.DialogCancelListener2;
import app.misc.MultiTypeHandler;

import com.elvatia.R;
import com.elvatia.data.local.entity.Series;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.settings.SettingsActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public DialogClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        final Object target = this.target;
        final Object extra = this.extra;
        switch (action) {
            case 0: {
                final HomeFragment2 fragment = (HomeFragment2) target;
                final int i = HomeFragment2.adShowCount;
                // The action runs on an IO thread and its outcome is observed on the main thread:
                // MultiTaskCallback receives completion and CallbackAdapter receives any error.
                final Completable source = Completable.fromAction(new CallbackDispatcher(fragment, 7)).subscribeOn(Schedulers.io());
                final Scheduler main = AndroidSchedulers.mainThread();
                final Completable subscribe = source.observeOn(main);
                final MultiTaskCallback task = new MultiTaskCallback(fragment, 5);
                final CallbackAdapter adapter = new CallbackAdapter(8);
                final Disposable observer = subscribe.subscribe(task, adapter);
                // The Disposable is stored in the fragment's collection, so the subscription is
                // ended whenever that collection is disposed.
                fragment.disposables.add(observer);
                // Called right after subscribing, so the movie list starts observing before the
                // background action has necessarily finished.
                fragment.observeMoviesList();
                final Dialog dialog = (Dialog) extra;
                dialog.dismiss();
                return;
            }
            case 1: {
                final MovieDetailsActivity fragment = (MovieDetailsActivity) target;
                final int i = MovieDetailsActivity.REQUEST_CODE;
                // The Intent uses the activity itself as context, and the dialog passed as extra
                // is dismissed only after Settings has been started.
                fragment.startActivity(new Intent(fragment, SettingsActivity.class));
                final Dialog dialog = (Dialog) extra;
                dialog.dismiss();
                return;
            }
            default: {
                // Any action other than 0 or 1 lands here, for example 2; target must be a
                // HistoryViewHolder and extra a Series.
                final MovieHistoryAdapter.HistoryViewHolder vh = (MovieHistoryAdapter.HistoryViewHolder) target;
                final MovieHistoryAdapter adapter = vh.adapter;
                final Dialog removeMovieDialog = new Dialog(adapter.context);
                final WindowManager.LayoutParams layout = MultiTypeHandler.createColoredLayoutParams(
                        DialogFactory.setupDialog(removeMovieDialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                CallbackAdapter.copyWindowAttributes(removeMovieDialog, layout);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window is anchored to
                // the bottom and fills the width and height.
                layout.gravity = 80;
                layout.width = -1;
                layout.height = -1;
                final TextView title = removeMovieDialog.findViewById(R.id.movietitle);
                final TextView txt1 = removeMovieDialog.findViewById(R.id.text_overview_label);
                final Series series = (Series) extra;
                title.setText(series.getName());
                // For a series named Dune the message is the first string, a space, Dune, and then
                // the second string with no separator added before it.
                final String tx1 = adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " +
                                series.getName() + adapter.context.getString(R.string.from_your_lists);
                txt1.setText(tx1);
                // Confirm passes the holder, the series and this dialog together to
                // RemoveFromHistoryListener, while cancel and close each get only the dialog.
                removeMovieDialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new RemoveFromHistoryListener(vh, series, removeMovieDialog));
                removeMovieDialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCancelListener2(removeMovieDialog, 2));
                removeMovieDialog.show();
                removeMovieDialog.getWindow().setAttributes(layout);
                removeMovieDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(removeMovieDialog, 4));
                removeMovieDialog.show();
                removeMovieDialog.getWindow().setAttributes(layout);
            }
        }
    }
}
