/*
 * Handles three different buttons in one listener, selected by type. Type 0 opens an episode with
 * the adapter's settings and type 1 opens a stream directly from the comments fragment; both
 * dismiss their dialog. Type 2 posts a comment typed into an EditText through the media repository
 * on an IO thread and hands the result to CommentPostObserver on the main thread.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Episode;
import app.vallevo.CommentPostObserver;
import app.vallevo.CommentsFragment;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.R;
import com.elvatia.ui.vallevo.ValleVoActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentSubmitClickListener implements View.OnClickListener {

    /**
     * Holds a Dialog for types 0 and 1 and a RecyclerView for type 2; KeyEvent.Callback is a type
     * both can be assigned to.
     */
    public final KeyEvent.Callback view;
    public final Object target;
    /**
     * Holds the Episode to play for types 0 and 1, or the comment EditText for type 2.
     */
    public final Object input;
    public final String mediaId;
    public final int type;

    /**
     * Meant for types 0 and 1; passing 2 here makes onClick cast an Episode to EditText.
     */
    public CommentSubmitClickListener(Object target,
                                      String mediaId,
                                      Episode item,
                                      Dialog dialog,
                                      int type) {
        this.type = type;
        this.target = target;
        this.mediaId = mediaId;
        this.input = item;
        this.view = dialog;
    }

    public CommentSubmitClickListener(ValleVoActivity activity,
                                      EditText input,
                                      String mediaId,
                                      RecyclerView recyclerView) {
        this.type = 2;
        this.target = activity;
        this.input = input;
        this.mediaId = mediaId;
        this.view = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // Any type other than 0 or 1 takes the comment-posting branch.
        switch (this.type) {
            case 0:
                EpisodeAdapter.ContextHolder contextHolder = (EpisodeAdapter.ContextHolder) target;
                PlaybackLauncher.openPlayerWithSettings(contextHolder.adapter.context, mediaId, (Episode) input,
                        contextHolder.adapter.settings);
                ((Dialog) view).dismiss();
                break;
            case 1:
                CommentsFragment mCommentsFragment = (CommentsFragment) target;
                PlaybackLauncher.openStreamDirect(mCommentsFragment.context, mediaId, mCommentsFragment.media,
                        mCommentsFragment.settings, (Episode) input, true);
                ((Dialog) view).dismiss();
                break;
            default:
                ValleVoActivity activity = (ValleVoActivity) target;
                EditText mEditText = (EditText) input;
                // Only an empty string is rejected, so text made of spaces is still posted.
                if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                    // The work runs on the IO scheduler and the observer runs on the main thread,
                    // where it may touch the views it was given.
                    activity.repository.mediaRepository
                            .postComment(mEditText.getText().toString() + "", mediaId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostObserver(activity, mEditText, mediaId, (RecyclerView) view));
                } else {
                    // Empty input shows a prompt toast and posts nothing.
                    PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                break;
        }
    }
}
