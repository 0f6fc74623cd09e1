package actions;

import android.view.View;

import app.vallevo.CommentsFragment;

/**
 * Click on an action of a series episode row's sheet; kind picks the action. Kind 3 (the
 * mini-play sheet's download button, app.vallevo.EpisodeMenuItemClickListener): downloads the
 * row's episode.
 */
public final class HolderActionListener implements View.OnClickListener {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final int kind;

    public HolderActionListener(CommentsFragment.EpisodeViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CommentsFragment fragment = holder.fragment;
        int position = holder.getBindingAdapterPosition();
        if (position >= 0 && position < fragment.items.size()) {
            CommentsFragment.handleEpisode(fragment, fragment.items.get(position));
        }
    }
}
