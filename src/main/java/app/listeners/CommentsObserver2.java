/*
 * Refreshes the comments section on the anime details screen each time the observed MediaSource
 * changes. It loads the new comments into the activity's shared adapter, attaches that adapter to
 * the list, switches the empty-state layout, updates the count label and rebinds the send button.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaSource;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class CommentsObserver2 implements Observer<MediaSource> {

    public final FloatingActionButton button;
    public final AnimeDetailsActivity activity;
    public final TextView commentCount;
    public final EditText input;
    public final RecyclerView recyclerView;
    public final LinearLayout layout;
    public final String mediaId;

    public CommentsObserver2(AnimeDetailsActivity activity,
                             RecyclerView recyclerView,
                             LinearLayout layout,
                             TextView commentCount,
                             FloatingActionButton button,
                             EditText input,
                             String mediaId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.commentCount = commentCount;
        this.button = button;
        this.input = input;
        this.mediaId = mediaId;
    }

    @Override
    public void onChanged(MediaSource mediaSource) {
        // The adapter belongs to the activity, so every change replaces its data rather than
        // making a new adapter.
        activity.commentsAdapter.setData(mediaSource.getComments(), activity, activity.userInfo, activity.config);
        recyclerView.setAdapter(activity.commentsAdapter);
        // The empty layout is driven by the adapter's item count after setData, not by the raw
        // list.
        if (activity.commentsAdapter.getItemCount() == 0) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        int size = mediaSource.getComments().size();
        // With three comments the label reads "3 " followed by the comments_size string.
        commentCount.setText((size + " " + activity.getString(R.string.comments_size)));
        // A new listener replaces the old one on every change, so the button always holds the
        // current list and media id.
        button.setOnClickListener(new MultiActionClickListener(activity, input, mediaId,
                recyclerView, 0));
    }
}
