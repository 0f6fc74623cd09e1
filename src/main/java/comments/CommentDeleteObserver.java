/*
 * Receives the result of a comment-delete request and reports it on the adapter's context. Success
 * shows a toast and calls the adapter's delete listener; an error shows a failure toast.
 * CommentsAdapter observes it on the main thread, so both toasts run there.
 */
package comments;

import android.widget.Toast;

import com.elvatia.R;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import response.ApiResponse;

public final class CommentDeleteObserver implements Observer {

    public final CommentsAdapter adapter;

    public CommentDeleteObserver(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The reply's content is not inspected, so any emitted ApiResponse counts as a successful
        // delete; anything other than an ApiResponse fails the cast.
        ApiResponse response = (ApiResponse) o;
        CommentsAdapter commentsAdapter = this.adapter;
        Toast.makeText(commentsAdapter.context, R.string.comment_deleted, 0).show();
        CommentsAdapter.OnCommentDeleteListener onCommentDeleteListener = commentsAdapter.deleteListener;
        // When no listener has been set, only the toast appears.
        if (onCommentDeleteListener != null) {
            onCommentDeleteListener.onCommentDeleted();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.adapter.context, R.string.comment_not_deleted, 0).show();
    }

    @Override
    public final void onComplete() {
    }
}
