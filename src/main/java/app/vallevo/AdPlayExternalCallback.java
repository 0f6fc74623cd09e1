package app.vallevo;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.model.StreamLink;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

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
            CharSequence[] names = new CharSequence[servers.size()];
            for (int i = 0; i < servers.size(); i++) {
                names[i] = servers.get(i).quality;
            }
            new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                    .setTitle(fragment.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, (dialog, which) -> play(servers.get(which).url))
                    .show();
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
