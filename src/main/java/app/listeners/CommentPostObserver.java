/*
 * Reacts to the result of submitting a comment. On success it shows a toast, clears the input
 * field and starts a mediaApi.postComment request for the same parent id with the key from
 * settings; that request's result goes to a CommentPostedObserver that wraps this object. On
 * failure it logs the error and shows a short failure toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.entities.Comment;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Subscriber for a submitted comment. Only onNext and onError react; subscription and completion are
 * ignored.
 */
public final class CommentPostObserver implements Observer {
    public final CommentsObserver holder;
    public final EditText commentInput;
    public final Integer parentId;
    public final RecyclerView recycler;

    public CommentPostObserver(CommentsObserver holder, EditText commentInput, Integer parentId, RecyclerView recycler) {
        this.holder = holder;
        this.commentInput = commentInput;
        this.parentId = parentId;
        this.recycler = recycler;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable result) {
    }

    @Override
    public final void onNext(Object value) {
        Comment comment = (Comment) value;
        CommentsObserver holder1 = this.holder;
        // The context, API and settings are reached through the CommentsObserver's row holder and
        // its adapter; the duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(holder1.holder.adapter.context, "Comment added successfully", 0).show();
        this.commentInput.setText("");
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where CommentPostedObserver can update views.
        holder1.holder.adapter.mediaRepository.mediaApi.postComment(this.parentId, holder1.holder.adapter.settings.getSettings().key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostedObserver(this));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        Log.e("CommentPostObserver", "Failed to post comment", e);
        Toast.makeText(this.holder.holder.adapter.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
