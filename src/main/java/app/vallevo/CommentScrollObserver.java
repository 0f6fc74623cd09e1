/*
 * Refreshes the comment list after a reply is posted. The MediaSource emitted by the follow-up
 * request replaces the data of the fragment's adapter, which is reached through the parent
 * CommentPostObserver's owner. The list then scrolls to its end and is redrawn. This class is
 * created only in CommentPostObserver's reply path, where owner is set.
 */
package app.vallevo;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.entities.Comment;
import io.reactivex.rxjava3.disposables.Disposable;
import app.model.MediaSource;
import io.reactivex.rxjava3.core.Observer;

public final class CommentScrollObserver implements Observer {
    public final CommentPostObserver parent;

    public CommentScrollObserver(CommentPostObserver observer) {
        this.parent = observer;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
       
    }

    @Override
    public final void onError(Throwable th) {
        // A failed refresh is only logged, because the comment itself has already been reported as
        // added.
        Log.e("CommentScrollObserver", "Failed to refresh comments after posting", th);
    }

    @Override
    public final void onComplete() {
       
    }

    @Override
    public final void onNext(Object obj) {
        MediaSource mediaSource = (MediaSource) obj;
        CommentPostObserver commentPostObserver = this.parent;
        CommentsListObserver commentsListObserver = commentPostObserver.owner;
        List<Comment> comments = mediaSource.getComments();
        commentsListObserver.fragment.commentsAdapter.setData(comments, commentsListObserver.fragment.context, commentsListObserver.fragment.authInfo, commentsListObserver.fragment.mediaRepository);
        // Example: with 6 items in the adapter after setData, the scroll target is position 5.
        RecyclerView recyclerView = commentPostObserver.recyclerView;
        // Jump to the last entry of the refreshed list
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        commentsListObserver.fragment.commentsAdapter.notifyDataSetChanged();
    }
}
