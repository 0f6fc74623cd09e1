/*
 * Launches playback for a selected server and then dismisses the dialog, with type choosing how
 * data and extra are read. Type 0 opens the internal player from an episode adapter, type 1 opens
 * a stream from the comments fragment using its media and settings, and any other type opens the
 * player with settings from a server adapter.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.vallevo.CommentsFragment;
import app.vallevo.ServerAdapter;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

public final class StreamDialogClickListener implements View.OnClickListener {


    public final Dialog dialog;
    public final int type;
    public final Object data;
    public final Serializable extra;
    public final Episode server;

    public StreamDialogClickListener(Object data,
                                     Serializable extra,
                                     Episode server,
                                     Dialog dialog,
                                     int type) {
        this.type = type;
        this.data = data;
        this.extra = extra;
        this.server = server;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // data and extra have a different meaning in each branch, so the constructor arguments
        // must match the type chosen.
        switch (type) {
            case 0:
                EpisodeAdapter.ContextHolder contextHolder = (EpisodeAdapter.ContextHolder) data;
                // extra must be the URL String for this branch.
                PlaybackLauncher.openInternalPlayer(contextHolder.adapter.context, (String) extra, server);
                dialog.dismiss();
                break;
            case 1:
                CommentsFragment mCommentsFragment = (CommentsFragment) data;
                AppSettings settings = mCommentsFragment.settings;
                Media mMedia = mCommentsFragment.media;
                String mPath = (String) extra;
                // The fragment supplies the context, media and settings, and extra is the stream
                // path.
                PlaybackLauncher.openStream(mCommentsFragment.context, mPath, mMedia, settings, server, true);
                dialog.dismiss();
                break;
            default:
                CommentsFragment.EpisodeViewHolder server1 = ((ServerAdapter) data).viewHolder;
                // extra must be an ArrayList whose first ServerItem gives the URL; the fragment's
                // settings travel with it.
                PlaybackLauncher.openPlayerWithSettings(server1.fragment.context, ((ServerItem) ((ArrayList) extra).get(0)).url, server, server1.fragment.settings);
                dialog.dismiss();
                break;
        }
    }
}
