package actions;

import android.view.View;
import android.widget.Toast;

import com.elvatia.R;

import app.model.Episode;
import app.ui.listeners.AppDialogs;
import app.vallevo.CommentsFragment;

/**
 * Click on an action of a series episode row's sheet; kind picks the action. Kind 3 (the
 * mini-play sheet's download button, app.vallevo.EpisodeMenuItemClickListener): downloads the
 * row's episode, as the other episode lists do (DownloadOrWatchClickListener): a guest is sent to
 * log in when the settings require it, then the settings' and the episode's download flags, then
 * the row's premium and watch-an-ad gate (EpisodeViewHolder.unlock, as the row's tap).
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
        if (position < 0 || position >= fragment.items.size()) {
            return;
        }
        Episode episode = fragment.items.get(position);
        if (fragment.settingsManager.getSettings().getLoginRequired() == 1 && fragment.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(fragment.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
        } else if (fragment.settingsManager.getSettings().getEnableDownload() == 0) {
            AppDialogs.showNoDownloadDialog(fragment.context, fragment.context.getString(R.string.download_disabled));
        } else if (episode.getEnableDownload() != null && episode.getEnableDownload() == 0) {
            Toast.makeText(fragment.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            holder.unlock(false, episode, position);
        }
    }
}
