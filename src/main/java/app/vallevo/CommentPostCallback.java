/*
 * Listens for comment deletion and then reloads the comment list for the media id captured at
 * construction. It also observes the activity's comments LiveData, with the activity as lifecycle
 * owner.
 */
package app.vallevo;

import app.ui.callbacks.ObserverSwitch;
import com.elvatia.ui.vallevo.ValleVoActivity;
import comments.CommentsAdapter;

public final class CommentPostCallback implements CommentsAdapter.OnCommentDeleteListener {
    public final ValleVoActivity activity;
    public final String mediaId;

    public CommentPostCallback(ValleVoActivity valleVoActivity, String str) {
        this.activity = valleVoActivity;
        this.mediaId = str;
    }

    @Override
    public void onCommentDeleted() {
        ValleVoActivity activity = this.activity;
        // mediaId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        activity.commentsViewModel.loadComments(Integer.parseInt(this.mediaId));
        activity.commentsViewModel.comments.observe(activity, new ObserverSwitch(activity,5));

    }
}
