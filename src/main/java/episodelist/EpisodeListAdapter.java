package episodelist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.MediaRepository;

/**
 * An episode list whose rows can add their title to the favourites (the Action in
 * com.google.android.exoplayer2.analytics.MultiEventAdapter saves it through repository). No screen
 * builds one yet: this base holds only what the callers read; the screen that lists these rows
 * extends it with its row binding.
 */
public abstract class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeHolder> {

    public final Context context;
    public final MediaRepository repository;

    protected EpisodeListAdapter(Context context, MediaRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One episode row. */
    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public final EpisodeListAdapter outer;

        public EpisodeHolder(EpisodeListAdapter outer, @NonNull View itemView) {
            super(itemView);
            this.outer = outer;
        }

        /** The row's answer of a title to keep in the favourites (captured = the row). */
        public static class MediaCallback {
            public final EpisodeHolder captured;

            public MediaCallback(EpisodeHolder captured) {
                this.captured = captured;
            }
        }
    }
}
