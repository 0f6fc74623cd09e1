package app.episode;

import android.view.View;

import app.ui.listeners.LoginStateHolder;

/** The home screen's banner row of latest episodes (see EpisodeRowAdapter). */
public class BannerAdapter extends EpisodeRowAdapter<BannerAdapter.LatestEpisodeViewHolder> {

    public final LoginStateHolder loginStateHolder;

    public BannerAdapter(LoginStateHolder loginStateHolder) {
        this.loginStateHolder = loginStateHolder;
    }

    @Override
    protected LatestEpisodeViewHolder createHolder(View view) {
        return new LatestEpisodeViewHolder(this, view);
    }

    /** One episode cell. */
    public static class LatestEpisodeViewHolder extends EpisodeRowAdapter.RowHolder {
        public final BannerAdapter outer;
        public final BannerAdapter adapter;

        public LatestEpisodeViewHolder(BannerAdapter adapter, View itemView) {
            super(itemView);
            this.outer = adapter;
            this.adapter = adapter;
        }
    }
}
