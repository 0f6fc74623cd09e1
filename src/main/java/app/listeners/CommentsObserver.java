/*
 * Fills a comments screen from a loaded MediaSource: the comment list goes into the adapter's
 * commentsAdapter, which is attached to the RecyclerView, and the empty view and count label are
 * updated. Both success and failure then install a MultiActionClickListener in mode 2 on the
 * button. It receives this observer, the input field, the parent id and the list, so the button is
 * wired up even when loading failed.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.listeners.MultiActionClickListener;
import app.model.MediaSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentsObserver implements Observer {
    public final EpisodeAdapter.ContextHolder holder;
    /** Same row as holder (the name the comment-post button reads). */
    public final EpisodeAdapter.ContextHolder ownerHolder;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton fab;
    public final EditText commentInput;
    /**
     * Passed unchanged to the MultiActionClickListener set on the button.
     */
    public final Integer parentId;

    public CommentsObserver(EpisodeAdapter.ContextHolder holder, RecyclerView recyclerView, LinearLayout emptyView, TextView countText, FloatingActionButton fab, EditText commentInput, Integer parentId) {
        this.holder = holder;
        this.ownerHolder = holder;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countText = countText;
        this.fab = fab;
        this.commentInput = commentInput;
        this.parentId = parentId;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable result) {

    }

    @Override
    public final void onNext(Object value) {
        MediaSource mediaSource = (MediaSource) value;
        EpisodeAdapter.ContextHolder holder1 = this.holder;
        holder1.adapter.commentsAdapter.setData(mediaSource.getComments(), holder1.adapter.context, holder1.adapter.userAuth, holder1.adapter.mediaRepository);
        this.recyclerView.setAdapter(holder1.adapter.commentsAdapter);
        // Emptiness is judged from the adapter's item count after setData, while the label below
        // counts the MediaSource list directly.
        if (holder1.adapter.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // A list of 3 gives "3 Comments", and a list of 1 gives "1 Comments", since there is no
        // singular form.
        this.countText.setText(mediaSource.getComments().size() + " Comments");
        MultiActionClickListener listener = new MultiActionClickListener(this, this.commentInput, this.parentId, this.recyclerView, 2);
        this.fab.setOnClickListener(listener);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        // On failure the screen shows the empty state and a zero count; the RecyclerView's adapter
        // is left as it was.
        this.emptyView.setVisibility(View.VISIBLE);
        this.countText.setText("0 Comments");
        this.fab.setOnClickListener(new MultiActionClickListener(this, this.commentInput, this.parentId, this.recyclerView, 2));
    }
}
