package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.model.MediaSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The episode's comments reloaded after a comment was posted from the episode list's comments
 * dialog (CommentPostObserver): they replace the list, which scrolls to the last (new) one.
 */
public final class CommentPostedObserver implements Observer {
    public final CommentPostObserver parent;

    public CommentPostedObserver(CommentPostObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        MediaSource mediaSource = (MediaSource) obj;
        EpisodeAdapter adapter = parent.holder.holder.adapter;
        adapter.commentsAdapter.setData(mediaSource.getComments(), adapter.context, adapter.userAuth, adapter.mediaRepository);
        RecyclerView recyclerView = parent.recycler;
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        adapter.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("CommentPostedObserver", "Failed to refresh comments after posting", e);
    }

    @Override
    public void onComplete() {
    }
}
