/*
 * Handles the result of posting a comment in one of two modes, fixed by which constructor built
 * the object. The series mode keeps activity and mediaId and leaves owner and parentId null; the
 * reply mode keeps owner and parentId and leaves activity and mediaId null. On success both modes
 * show a toast and clear the input field. The series mode then reloads the series comments through
 * the activity's view model. The reply mode calls postComment on the IO scheduler and hands its
 * result, on the main thread, to CommentScrollObserver. Failures only show a toast, using
 * whichever context the mode holds.
 */
package app.vallevo;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import api.MediaRepository;
import com.elvatia.ui.vallevo.ValleVoActivity;
import app.entities.Comment;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentPostObserver implements Observer {
    /**
     * Set only by the reply constructor; its fragment supplies the context, repository, settings
     * and adapter that the reply path uses.
     */
    public final CommentsListObserver owner;
    public final EditText inputField;
    public final Integer parentId;
    public final RecyclerView recyclerView;
    /** The series screen when the comment was posted on the series itself (else null), and its id. */
    public final ValleVoActivity activity;
    public final String mediaId;

    /** A comment posted on the series (CommentSubmitClickListener): its comments are reloaded. */
    public CommentPostObserver(ValleVoActivity activity, EditText editText, String mediaId, RecyclerView recyclerView) {
        this.owner = null;
        this.inputField = editText;
        this.parentId = null;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.mediaId = mediaId;
    }

    /**
     * Reply mode: the owning list observer and the parent comment id take the place of the series
     * screen and its id, which stay null.
     */
    public CommentPostObserver(CommentsListObserver commentsListObserver, EditText editText, Integer num, RecyclerView recyclerView) {
        this.activity = null;
        this.mediaId = null;
        this.owner = commentsListObserver;
        this.inputField = editText;
        this.parentId = num;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
       
    }

    @Override
    public final void onError(Throwable th) {
        // Only a null activity selects the reply path, and that path relies on owner being set.
        if (activity != null) {
            Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.owner.fragment.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
       
    }

    @Override
    public final void onComplete() {
       
    }

    @Override
    public final void onNext(Object obj) {
        Comment comment = (Comment) obj;
        if (activity != null) {
            Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
            this.inputField.setText("");
            // mediaId must parse as an integer; for example "15" reloads comments for 15, while a
            // non-numeric id throws NumberFormatException here.
            activity.commentsViewModel.loadComments(Integer.parseInt(mediaId));
            return;
        }
        CommentsFragment commentsFragment = this.owner.fragment;
        Toast.makeText(commentsFragment.context, "Comment added successfully", 0).show();
        this.inputField.setText("");
        MediaRepository mediaRepository = commentsFragment.mediaRepository;
        Integer num = this.parentId;
        // parentId is unboxed by intValue() and must be non-null; the request runs on the IO pool
        // and its result is delivered on the main thread, so CommentScrollObserver can update
        // views.
        mediaRepository.mediaApi.postComment(num.intValue(), commentsFragment.appSettings.prefs().userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentScrollObserver(this));
    }
}
