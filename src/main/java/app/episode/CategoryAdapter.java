package app.episode;

import android.view.View;

import app.ui.listeners.LoginStateHolder;

/** The home screen's latest-episodes row (see EpisodeRowAdapter). */
public class CategoryAdapter extends EpisodeRowAdapter<CategoryAdapter.SeasonHolderInner> {

    public final LoginStateHolder loginStateHolder;

    public CategoryAdapter(LoginStateHolder loginStateHolder) {
        this.loginStateHolder = loginStateHolder;
    }

    @Override
    protected SeasonHolderInner createHolder(View view) {
        return new SeasonHolderInner(this, view);
    }

    /** One episode cell. */
    public static class SeasonHolderInner extends EpisodeRowAdapter.RowHolder {
        public final CategoryAdapter outer;
        public final CategoryAdapter adapter;

        public SeasonHolderInner(CategoryAdapter adapter, View itemView) {
            super(itemView);
            this.outer = adapter;
            this.adapter = adapter;
        }
    }
}
