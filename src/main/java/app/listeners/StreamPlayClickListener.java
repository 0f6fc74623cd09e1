/*
 * Play button handler for an episode row: it checks login when settings require it, then the
 * episode's stream flag, and only then calls the holder's onPlayClicked with the episode and
 * index; each failed check shows a toast instead.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.elvatia.R;

import app.model.Episode;

public final class StreamPlayClickListener
        implements View.OnClickListener {
    public final EpisodeAdapter.ContextHolder holder;
    public final Episode source;
    public final int index;

    public StreamPlayClickListener(EpisodeAdapter.ContextHolder contextHolder, Episode episode, int index) {
        this.holder = contextHolder;
        this.source = episode;
        this.index = index;

    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = this.holder.adapter;
        int loginRequired = adapter.settingsManager.getSettings().getLoginRequired();
        Context context = adapter.context;

        // A null access token counts as logged out; any login-required value other than 1 skips
        // the check.
        if(loginRequired == 1 && adapter.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else {
            Episode episode = this.source;
            // Only a value of exactly 1 allows streaming; for example 0 or 2 both show the
            // not-available toast.
            if (episode.getEnableStream() != 1) {
                CharSequence message = context.getString(R.string.stream_is_currently_not_available_for_this_media);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
                this.holder.onPlayClicked(episode, this.index);
            }
        }
    }
}
