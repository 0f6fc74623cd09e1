/*
 * Receives the loaded comments for a comments screen and wires up its views. On a MediaSource it
 * fills the fragment's shared commentsAdapter, attaches it to the RecyclerView, toggles the empty
 * placeholder and writes the count. On error it shows the placeholder with a zero count. In both
 * cases the floating button gets a fresh MultiActionClickListener2 carrying this observer, the
 * input field, parentId and the list.
 */
package app.vallevo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks3.MultiActionClickListener2;
import app.entities.Comment;
import io.reactivex.rxjava3.disposables.Disposable;
import app.model.MediaSource;
import io.reactivex.rxjava3.core.Observer;

public final class CommentsListObserver implements Observer {
    public final RecyclerView recyclerView;
    public final TextView countView;
    public final FloatingActionButton fab;
    public final EditText inputField;
    public final Integer parentId;
    public final LinearLayout emptyView;

    /**
     * CommentPostObserver and CommentScrollObserver read this field to reach the context,
     * repository, settings, authInfo and adapter.
     */
    public final CommentsFragment fragment;

    public CommentsListObserver(CommentsFragment commentsFragment, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer num) {
        this.fragment = commentsFragment;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout;
        this.countView = textView;
        this.fab = floatingActionButton;
        this.inputField = editText;
        this.parentId = num;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
       
    }

    @Override
    public final void onError(Throwable th) {
        // An error is shown as an empty list rather than as a message, and the button is still
        // wired below, so the input stays usable.
        this.emptyView.setVisibility(View.VISIBLE);
        this.countView.setText("0 Comments");
        this.fab.setOnClickListener(new MultiActionClickListener2(this, this.inputField, this.parentId, this.recyclerView, 3));
       
    }

    @Override
    public final void onComplete() {
       
    }

    @Override
    public final void onNext(Object obj) {
        MediaSource mediaSource = (MediaSource) obj;
        CommentsFragment commentsFragment = this.fragment;
        List<Comment> comments = mediaSource.getComments();
        commentsFragment.commentsAdapter.setData(comments, commentsFragment.context, commentsFragment.authInfo, commentsFragment.mediaRepository);
        // setAdapter follows setData so the list binds to the new comments; CommentScrollObserver
        // later refills this same adapter instance.
        this.recyclerView.setAdapter(commentsFragment.commentsAdapter);
        // Emptiness is judged by the adapter's count after setData, while the label uses the list
        // size; for example 4 comments hide the placeholder and show "4 Comments".
        if (commentsFragment.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        this.countView.setText(mediaSource.getComments().size() + " Comments");
        this.fab.setOnClickListener(new MultiActionClickListener2(this, this.inputField, this.parentId, this.recyclerView, 3));
    }
}
