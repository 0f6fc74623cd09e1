/*
 * Launches a player for the server chosen at a fixed index, then hides the dialog. The mode
 * decides how the untyped owner, sources and item are cast and which PlaybackLauncher method runs:
 * 0 embeds a Media, 1 calls launchMxPlayer with the first episode of a MediaSource, 2 reads a
 * stream link of a MediaSource for a LatestEpisodes item, and any other value web-casts a Media.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.CategoryAdapter;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.episode.SeasonHolder;
import app.ui.listeners.PlaybackLauncher;
import app.settings.AppSettings;
import app.model.MediaSource;
import app.model.Episode;
import app.model.StreamLink;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.video.model.ServerItem;

public final class EpisodeActionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Position of the chosen server. Modes 0 and 1 and the default use it as an index into the
     * source list; mode 2 uses it as an index into the first episode's stream links.
     */
    public final int index;
    public final Object owner;
    public final Object sources;
    public final Object item;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EpisodeSourceHolder out = ((ListenerHost) owner).detailsHolder;
                Context context = out.parent.helper.activity;
                String url = ((ServerItem) ((ArrayList) sources).get(index)).url;
                AppSettings settings = out.parent.helper.settings;
                // The last argument is always the item's first source; only the URL follows the
                // selected server.
                PlaybackLauncher.launchEmbed(context, url, (Media) item, ((Media) item).getSources().get(0));
                dialog.hide();
                break;
            }
            case 1: {
                EpisodeSourceHolder out = ((PlayerChoiceCallback) owner).binder;
                Context context = out.parent.helper.activity;
                String url = ((ServerItem) ((ArrayList) sources).get(index)).url;
                MediaSource mediaSource = (MediaSource) item;
                Episode episode = (Episode) mediaSource.getEpisodes().get(0);
                AppSettings settings = out.parent.helper.settings;
                PlaybackLauncher.launchMxPlayer(context, url, episode);
                dialog.hide();
                break;
            }
            case 2: {
                CategoryAdapter.SeasonHolderInner out = ((SeasonHolder) owner).holder;
                Context context = out.adapter.context;
                // Here sources is a MediaSource, not a list. The URL is stream link number index
                // of its first episode, so the episode list must not be empty and the link list
                // must reach index.
                String url = ((StreamLink) ((Episode) ((MediaSource) sources).getEpisodes().get(0)).getStreamLinks().get(index)).getUrl();
                AppSettings settings = out.adapter.settings;
                PlaybackLauncher.launchLatestEasy(context, url, (LatestEpisodes) item);
                dialog.hide();
                break;
            }
            default: {
                // Unlike mode 0, the owner here is cast directly to EpisodeSourceHolder, and the
                // context comes from its adapter.
                PlaybackLauncher.launchWebCast(((EpisodeSourceHolder) owner).parent.adapter.context, ((ServerItem) ((ArrayList) sources).get(index)).url, (Media) item);
                dialog.hide();
                break;
            }
        }
    }

    public EpisodeActionClickListener(int index, int mode, Dialog dialog, Object owner, Object sources, Object item) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }
}
