/*
 * Shared click listener whose type chooses between two actions. Type 0 asks the HomeFragment2 to
 * show movies of a genre, passing it a LiveData that switches over the fragment's title LiveData
 * through a SearchTitleMapper. Any other type opens a full-screen comments dialog for a Media when
 * the ValleVoActivity holds an access token: it loads the comments through the activity's view
 * model and renders them with a CommentsObserver. Without a token it shows a login snackbar
 * instead. The activity's commentsAdapter is replaced on every opening, so the adapter and its
 * delete listener belong to the media opened last.
 */
package home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.CallbackAdapter;
import app.misc.MultiTypeHandler;
import app.ui.listeners.DetailsDialogDismissListener;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import comments.CommentsAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.vallevo.CommentPostCallback;
import app.vallevo.CommentsObserver;

/**
 * For type 0 the owner is a HomeFragment2 and the argument the genre string. For other types the
 * owner is a ValleVoActivity and the argument the Media.
 */
public final class CommentsClickListener implements View.OnClickListener {
    /**
     * 0 selects the genre action; any other value selects the comments action.
     */
    public final int type;
    public final Object owner;
    public final Object argument;

    public CommentsClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.argument = obj2;
    }

    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                // Transformations.switchMap runs the mapper on each new title value and forwards
                // only the LiveData returned for the latest one, so the genre list follows title
                // changes.
                homeFragment2.showMoviesByGenre((String) obj, Transformations.switchMap(homeFragment2.titleLiveData, (Function) new SearchTitleMapper(homeFragment2)::invoke));
                return;
            default:
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj2;
                // A non-null access token is the only login check here; a null token falls through
                // to the snackbar branch below.
                if (valleVoActivity.tokenManager.getToken().getAccessToken() != null) {
                    // The id is a String but is parsed with Integer.parseInt below, so a
                    // non-numeric id throws NumberFormatException after the dialog is built and
                    // before it is shown.
                    String id = ((Media) obj).getId();
                    // Replaces any adapter from an earlier opening, so the delete listener set
                    // below is bound to this media's id.
                    valleVoActivity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(valleVoActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                    // setContentView, or the framework throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so the back key and taps outside do not close it; the
                    // bt_close button wired below is the way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                    CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
                    // -1 is MATCH_PARENT for both dimensions, and gravity 80 is Gravity.BOTTOM, so
                    // the window fills the screen anchored at the bottom.
                    createColoredLayoutParams.width = -1;
                    createColoredLayoutParams.height = -1;
                    createColoredLayoutParams.gravity = 80;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical, and the layout is not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(valleVoActivity, 1, false));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(valleVoActivity, 0)));
                    valleVoActivity.commentsAdapter.deleteListener = new CommentPostCallback(valleVoActivity, id);
                    TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Loading starts before the observer is attached. LiveData gives an observer
                    // the latest stored value once it becomes active, so this order does not drop
                    // a value already in commentsLiveData.
                    valleVoActivity.commentsViewModel.loadComments(Integer.parseInt(id));
                    // The observer is bound to the activity's lifecycle, not the dialog's, so it
                    // is removed when the dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(valleVoActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, id);
                    valleVoActivity.commentsViewModel.commentsLiveData.observe(valleVoActivity, commentsObserver);
                    dialog.setOnDismissListener(d -> valleVoActivity.commentsViewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(createColoredLayoutParams);
                    // The close button dismisses the dialog, and that also runs the dismiss
                    // listener set above, which detaches the comments observer.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(createColoredLayoutParams);
                    return;
                }
                // Not-logged-in path: an empty Snackbar whose view is made transparent and
                // unpadded, with the login layout inserted at index 0 ahead of the snackbar's own
                // content.
                ConstraintLayout constraintLayout = valleVoActivity.binding.rootLayout;
                androidx.lifecycle.MutableLiveData<String> textLiveData = PlaybackLauncher.textLiveData;
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(constraintLayout, "", 0);
                View inflate = valleVoActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(0);
                // The cast relies on Snackbar.make building its view as a SnackbarLayout.
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                snackbarLayout.setPadding(0, 0, 0, 0);
                // The tv_undo view in the inflated login layout gets a click handler that holds
                // both the snackbar and the activity.
                inflate.findViewById(R.id.tv_undo).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.d0_2(1, snackbar, valleVoActivity));
                snackbarLayout.addView(inflate, 0);
                snackbar.show();
                return;
        }
    }
}
