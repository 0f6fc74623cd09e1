/*
 * Handles the result of posting an episode comment through RxJava. On success it confirms with a
 * toast, clears the input, reloads the episode's comments through the activity's view model, and
 * attaches a mode 0 ListUpdateObserver that refills the list. On failure it only shows a toast.
 * The activity, input, episode id and list are fixed at construction, and that observer reads the
 * activity back through this object's activity field.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import app.entities.Comment;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentSubscriber implements Observer {
    public final RecyclerView recyclerView;
    public final EditText commentInput;
    public final AnimeDetailsActivity activity;
    public final String episodeId;

    public CommentSubscriber(AnimeDetailsActivity activity, EditText commentInput, String episodeId, RecyclerView recyclerView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable i) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Each emitted item counts as one successful post.
        Comment comment = (Comment)o;
        AnimeDetailsActivity activity = this.activity;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // The episode id is held as text and parsed here, so a non-numeric id throws
        // NumberFormatException from onNext.
        activity.viewModel.loadComments(Integer.parseInt(episodeId));
        // Mode 0 makes the observer treat each value as a MediaSource and reach the activity
        // through this subscriber.
        activity.viewModel.comments.observe(activity, new ListUpdateObserver(this, recyclerView, 0));
    }

    /**
     * On error a message is shown and the input keeps its text.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
