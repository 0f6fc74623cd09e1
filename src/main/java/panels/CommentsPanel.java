package panels;

import com.elvatia.ui.animes.AnimeDetailsActivity;

/**
 * The comments panel of an anime's details screen: the screen whose comments adapter, signed-in
 * user and repository the panel's list is refreshed with (app.listeners.ObserverAdapter, any kind
 * but 0).
 */
public final class CommentsPanel {
    public final AnimeDetailsActivity activity;

    public CommentsPanel(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}
