package app.ads;

import android.view.View;

/**
 * Merged click listener of the app (not the anime episode list of app.listeners): the kind selects
 * the owner. Kind 2: a playlist item's thumbnail opens the player choice of that item
 * (app.ui.details.PlaylistAdapter).
 */
public final class StreamDialogHelper implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public StreamDialogHelper(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Kind 2 is the only kind built (PlaylistAdapter's thumbnail).
        ((app.ui.details.PlaylistAdapter) owner).showPlayerChoice((app.playlist.MediaItem2) item);
    }
}
