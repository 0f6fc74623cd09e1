package app.vallevo;

import android.widget.Toast;


import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

/**
 * The quality choice of a history episode as its player listeners reach it: the series screen's
 * holder, under the three names the listeners read.
 */
public final class SerieHolder implements InterstitialAdHelper.AdHelperBinding {
    public final ValleVoHolder detailsHolder;
    public final ValleVoHolder details;
    public final ValleVoHolder parent;
    /** The history episode's source being resolved, its entry and title (null when only holding). */
    public MediaSource source;
    public History history;
    public Media media;

    public SerieHolder(ValleVoHolder detailsHolder) {
        this.detailsHolder = detailsHolder;
        this.details = detailsHolder;
        this.parent = detailsHolder;
    }

    /** The resolver callback of a history episode's source (set as InterstitialAdHelper.callback). */
    public SerieHolder(ValleVoHolder detailsHolder, MediaSource source, History history, Media media) {
        this(detailsHolder);
        this.source = source;
        this.history = history;
        this.media = media;
    }

    /** Several qualities: the quality list; one: played at once (SerieSourceClickListener). */
    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        if (servers == null || servers.isEmpty()) {
            onError();
            return;
        }
        SerieSourceClickListener pick = new SerieSourceClickListener(this, source, servers, history, media);
        if (multiple) {
            PlaybackLauncher.showQualities(details.activity, servers, pick);
        } else {
            pick.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(details.activity, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }
}
