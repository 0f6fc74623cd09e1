/*
 * Runs the player action picked in a stream-choice dialog for the server at a given index. The
 * mode decides how owner and item are cast and which launcher runs: 0 and 2 pass an Episode to
 * launchVlc, 1 passes a LatestEpisodes item to launchLatestMx, and any other value builds a VIEW
 * intent by hand for a series history entry. Every branch reads its URL from sources at that
 * index, so the index must lie inside the list.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.episode.EpisodeHolder;
import app.episode.HomePresenter;
import app.factory.ServiceFactory;
import app.vallevo.CastSourcesCallback;
import app.vallevo.CommentsFragment;
import app.vallevo.SerieHolder;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.settings.AppSettings;
import app.model.MediaSource;
import app.model.Episode;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.video.model.ServerItem;

public final class StreamOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final int index;
    public final InterstitialAdHelper.AdHelperBinding owner;
    public final int mode;
    public final ArrayList sources;
    public final Object item;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EpisodeSourceHolder out = ((ObserverHolder) owner).binder;
                Context context = out.parent.helper.activity;
                String url = ((ServerItem) sources.get(index)).url;
                MediaSource mediaSource = (MediaSource) item;
                // Only the first episode of the MediaSource is played; the index picks only the
                // server.
                Episode episode = (Episode) mediaSource.getEpisodes().get(0);
                AppSettings settings = out.parent.helper.settings;
                PlaybackLauncher.launchVlc(context, url, episode);
                dialog.hide();
                break;
            }
            case 1: {
                HomePresenter.EpisodeContext holder = ((EpisodeHolder) owner).episodeContext;
                Context context = holder.presenter.context;
                String url = ((ServerItem) sources.get(index)).url;
                LatestEpisodes episode = (LatestEpisodes) item;
                AppSettings settings = holder.presenter.settings;
                PlaybackLauncher.launchLatestMx(context, url, episode);
                dialog.hide();
                break;
            }
            case 2: {
                // Mode 2 gets its context and settings through the comments fragment's episode
                // view holder rather than through the history adapter.
                CommentsFragment.EpisodeViewHolder holder = ((CastSourcesCallback) owner).parent;
                Context context = holder.fragment.context;
                String url = ((ServerItem) sources.get(index)).url;
                Episode episode = (Episode) item;
                AppSettings settings = holder.fragment.settings;
                PlaybackLauncher.launchVlc(context, url, episode);
                dialog.hide();
                break;
            }
            default: {
                Dialog dialog = this.dialog;
                SerieHolder holder = (SerieHolder) owner;
                holder.getClass();
                // The intent is built by hand so that it can carry the title, poster and HTTP
                // headers along with the stream URL, the video MIME type and the target package.
                Intent intent = new Intent("android.intent.action.VIEW");
                ServiceFactory.setDataAndPackage(((ServerItem) sources.get(index)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) item;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle headers = new Bundle();
                ValleVoActivity activity = holder.details.activity;
                androidx.fragment.app.r0_2.d(activity.userAgent, headers, "User-Agent");
                // The same headers Bundle goes under both the standard HTTP headers extra and a
                // plain "headers" key, so a player that reads either key receives it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only after the player starts. If no app handles the intent,
                // ActivityNotFoundException leads to a store-page intent for the player package,
                // and the dialog stays open.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(marketIntent);
                }
                break;
            }
        }
    }

    /**
     * The parameter names differ from the fields: observerHolder becomes owner, holder becomes
     * item, and list becomes sources.
     */
    public StreamOptionClickListener(InterstitialAdHelper.AdHelperBinding observerHolder, ArrayList list, int index, Object holder, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.owner = observerHolder;
        this.sources = list;
        this.index = index;
        this.item = holder;
        this.dialog = dialog;
    }
}
