/*
 * Reacts to a deleted comment by reloading the anime's comments through the detail screen's view
 * model and observing the comment LiveData again.
 */
package app.listeners;

import com.elvatia.ui.animes.AnimeDetailsActivity;

import app.callbacks.LiveDataObserver;
import comments.CommentsAdapter;

public final class AnimeLoadCallback
        implements CommentsAdapter.OnCommentDeleteListener {
    public final AnimeDetailsActivity activity;
    public final String id;

    public AnimeLoadCallback(AnimeDetailsActivity animeDetailsActivity, String str) {
        this.activity = animeDetailsActivity;
        this.id = str;
    }

    @Override
    public final void onCommentDeleted() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The id is kept as a String and parsed only here, so a non-numeric id throws
        // NumberFormatException on each deletion.
        animeDetailsActivity.animeViewModel.loadComments(Integer.parseInt(this.id));
        // A new LiveDataObserver is registered on every deletion, bound to the activity's
        // lifecycle.
        animeDetailsActivity.animeViewModel.comments.observe(animeDetailsActivity, new LiveDataObserver(this, 4));
    }
}
