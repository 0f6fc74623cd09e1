package app.vallevo;

import android.widget.Toast;


import com.elvatia.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.model.StreamLink;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

/**
 * The resolver's answer for a series episode's stream picked in the history chooser
 * (StreamChoiceListener2) when the link is resolved behind an ad: the resolved link (the picked
 * quality when there are several) plays in the external player (QualitySelectionCallback: the app's).
 */
public final class AdPlayExternalCallback implements InterstitialAdHelper.AdHelperBinding {
    public final CommentsFragment fragment;
    public final Episode episode;
    public final List<StreamLink> streams;
    public final int position;

    public AdPlayExternalCallback(CommentsFragment fragment, Episode episode, List<StreamLink> streams, int position) {
        this.fragment = fragment;
        this.episode = episode;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        if (servers == null || servers.isEmpty()) {
            onError();
        } else if (multiple) {
            PlaybackLauncher.showQualities(fragment.context, servers, (dialog, which) -> play(servers.get(which).url));
        } else {
            play(servers.get(0).url);
        }
    }

    private void play(String url) {
        fragment.playExternal(episode, url, streams.get(position));
    }

    @Override
    public void onError() {
        Toast.makeText(fragment.context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }
}
