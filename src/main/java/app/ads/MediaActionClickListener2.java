/*
 * Handles three clicks chosen by kind: requesting a stream for a player list item, opening the
 * comments dialog on an anime details screen, or opening a details screen from a content
 * repository's context. host is cast per branch to a MediaViewHolder, an AnimeDetailsActivity or a
 * ContentRepository. The comments branch wires a fresh CommentsAdapter, the activity's view model
 * and a CommentsObserver2 into a full-screen dialog. Users without an access token get a login
 * snackbar instead.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.episode.ContentRepository;
import app.listeners.AnimeLoadCallback;
import app.listeners.CommentsObserver2;
import app.callbacks3.DialogDismissListener;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import comments.CommentsAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MediaActionClickListener2 implements View.OnClickListener {
    public final int kind;
     public final Object host;
   public final Media media;
    public MediaActionClickListener2(Object content_host, Media content_media, int content_kind) {
        kind = content_kind;
        host = content_host;
        media = content_media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PlayerMediaAdapter.MediaViewHolder viewHolder = (PlayerMediaAdapter.MediaViewHolder) host;
                final PlayerMediaAdapter adapter = viewHolder.owner;
                // Same login gate as ActionClickListener kind 0: a toast only when login is
                // required (1) and there is no access token.
                if (adapter.settingsManager.getSettings().getStreamRequiresLogin() == 1 &&
                        adapter.authManager.getAuthInfo().getAccessToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    // Here the stream comes from the repository by media id and is delivered on
                    // the main thread to PlayerStreamObserver.
                    adapter.repository.getStream(media.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PlayerStreamObserver(viewHolder));
                }
                return;
            }
            case 1: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                if (activity.authManager.getAuthInfo().getAccessToken() != null) {
                    final String id = media.getId();
                    // Each open replaces the activity's previous CommentsAdapter with a new one,
                    // before the delete listener is attached to it.
                    activity.commentsAdapter = new CommentsAdapter();
                    final Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so back presses and outside taps do not close the dialog;
                    // the bt_close button is wired below.
                    dialog.setCancelable(false);
                    final WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                    CallbackAdapter.copyWindowAttributes(dialog, layoutParams);
                    // -1 is MATCH_PARENT for both sizes and 80 is Gravity.BOTTOM, giving a
                    // full-screen sheet anchored at the bottom.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 80;
                    final RecyclerView rv_comments = dialog.findViewById(R.id.rv_comments);
                    rv_comments.setHasFixedSize(true);
                    rv_comments.setNestedScrollingEnabled(false);
                    rv_comments.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    rv_comments.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(activity, 0)));
                    // The delete listener gets the activity and the media id.
                    activity.commentsAdapter.deleteListener = new AnimeLoadCallback(activity, id);

                    final TextView comment_total = dialog.findViewById(R.id.comment_total);
                    final FloatingActionButton floatingActionButton = dialog.findViewById(R.id.add_comment_btn);
                    final EditText editText = dialog.findViewById(R.id.comment_message);
                    final LinearLayout linearLayout = dialog.findViewById(R.id.no_comment_found);
                    // The id must be a decimal integer here; otherwise parseInt throws
                    // NumberFormatException.
                    activity.animeViewModel.loadComments(Integer.parseInt(id));
                    // The observer is tied to the activity's lifecycle, not the dialog's, so it is
                    // removed when the dialog is dismissed.
                    final CommentsObserver2 commentsObserver = new CommentsObserver2(activity, rv_comments, linearLayout, comment_total, floatingActionButton, editText, id);
                    activity.animeViewModel.comments.observe(activity, commentsObserver);
                    dialog.setOnDismissListener(d -> activity.animeViewModel.comments.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Not logged in: show a login prompt instead of the comments
                    final Snackbar snackbar = Snackbar.make(activity.binding.rootView, "", 0);
                    // The duration 0 above is Snackbar.LENGTH_LONG. The empty text is replaced by
                    // the inflated login layout, which is added at index 0 on a transparent,
                    // unpadded snackbar.
                    final View loginView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    final View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(0);
                    final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The login layout's tv_undo view gets MultiActionClickListener2 kind 1 with
                    // the activity and the snackbar.
                    loginView.findViewById(R.id.tv_undo).setOnClickListener(new MultiActionClickListener2(1, activity, snackbar));
                    snackbarLayout.addView(loginView, 0);
                    snackbar.show();
                }
                return;
            }
            default: {
                final ContentRepository content = (ContentRepository) host;
                final Media media = this.media;
                final Context context = content.context;

                // Only the types anime, serie and movie start a screen; any other type does
                // nothing. Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity
                // needs when the repository's context is not an activity.
                if ("anime".equals(media.getType())) {
                    final Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } else if ("serie".equals(media.getType())) {
                    final Intent intent2 = new Intent(context, ValleVoActivity.class);
                    intent2.putExtra("movie", media);
                    intent2.setFlags(268435456);
                    context.startActivity(intent2);
                } else if ("movie".equals(media.getType())) {
                    final Intent intent3 = new Intent(context, MovieDetailsActivity.class);
                    intent3.setFlags(268435456);
                    intent3.putExtra("movie", media);
                    context.startActivity(intent3);
                }
            }
        }
    }
}
