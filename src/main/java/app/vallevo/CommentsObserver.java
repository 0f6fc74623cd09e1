/*
 * Handles a new comments payload: it fills the activity's shared comments adapter, attaches it to
 * the list, toggles the empty-state view, updates the count label and rebinds the submit button.
 * The views and media id are captured at construction, so each instance serves one comments
 * screen. The adapter belongs to the activity, so other code that reads activity.commentsAdapter
 * sees the same list.
 */
package app.vallevo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CommentSubmitClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvatia.R;
import com.elvatia.ui.vallevo.ValleVoActivity;
import app.model.MediaSource;

public final class CommentsObserver implements Observer {
    public final ValleVoActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countTextView;
    public final FloatingActionButton submitButton;
    public final EditText messageEditText;
    public final String mediaId;

    public CommentsObserver(ValleVoActivity valleVoActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = valleVoActivity;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout;
        this.countTextView = textView;
        this.submitButton = floatingActionButton;
        this.messageEditText = editText;
        this.mediaId = str;
    }

    @Override
    public void onChanged(Object obj) {
        MediaSource comments = (MediaSource) obj;
        ValleVoActivity activity = this.activity;
        // setComments takes the activity's auth manager and media repository along with the list.
        activity.commentsAdapter.setComments(comments.getComments(), activity, activity.authManager, activity.mediaRepository);
        this.recyclerView.setAdapter(activity.commentsAdapter);
        // The empty state follows the adapter's item count after setComments, not the payload list
        // directly, so an adapter with zero items shows the empty view.
        if (activity.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // The count comes from the payload list size. Three comments give "3 " followed by the
        // localized label.
        this.countTextView.setText(comments.getComments().size() + " " + activity.getString(R.string.comments_size));
        // Each update sets a fresh click listener, which replaces the previous one, so the button
        // always acts on the current views and media id.
        this.submitButton.setOnClickListener(new CommentSubmitClickListener(activity,this.messageEditText,this.mediaId,this.recyclerView));
    }

}
