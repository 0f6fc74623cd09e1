/*
 * Handles a click on a stream-dialog entry, routing by mode to one of four playback paths and
 * hiding the dialog afterwards. The six-argument constructor puts an ArrayList of ServerItem in
 * the untyped streams field. The five-argument constructor puts a LatestEpisodes there and fixes
 * mode at 3, and only the default branch reads streams as LatestEpisodes. Owner and item are cast
 * per branch without checks, so mode, constructor and argument types must agree, or the click
 * throws ClassCastException.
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
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeQualityCallback;

import java.util.ArrayList;

import app.episode.CategoryAdapter;
import app.episode.SeasonHolder;
import app.factory.ServiceFactory;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.model.Episode;
import app.model.StreamLink;
import app.video.api.InterstitialAdHelper;
import app.model.MediaSource;

public final class StreamClickListener implements View.OnClickListener
{
	public final int mode;
	public final Object owner;

	/**
	 * Object because its type follows the constructor: a ServerItem list for modes 0 to 2 and a
	 * LatestEpisodes for the default branch.
	 */
	public final Object streams;
	public final Object item;
	public final int index;
	public final Dialog dialog;

	/**
	 * Builds the season path: the default branch casts owner to SeasonHolder and streams to
	 * LatestEpisodes, which matches what this constructor stores.
	 */
	public StreamClickListener(int index, Dialog dialog, LatestEpisodes latestEpisodes, MediaSource item, SeasonHolder owner)
	{
		mode = 3;
		this.owner = owner;
		streams = latestEpisodes;
		this.item = item;
		this.index = index;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		switch (mode)
		{
			case 0:
			{
				HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder = ((ListenerHost)owner).holder;
				Context context = holder.outer.outer.context;
				String url = ((ServerItem)((ArrayList)streams).get(index)).url;
				AppSettings settings = holder.outer.outer.settings;
				Media media = (Media)item;
				MediaSource video = media.getVideos().get(0);
				// Plays the chosen url for the Media item, with the Context found through
				// ListenerHost.holder.outer.outer.
				PlaybackLauncher.playMedia(context, url, media);
				dialog.hide();
				return;
			}
			case 1:
			{
				HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder = ((PlayerChoiceCallback)owner).holder;
				Context context = holder.outer.outer.context;
				String link = ((ServerItem)((ArrayList)streams).get(index)).url;
				// Takes the first episode of the MediaSource, so its episode list must not be
				// empty.
				Episode episode = (Episode)((MediaSource)item).getEpisodes().get(0);
				AppSettings settings = holder.outer.outer.settings;
				PlaybackLauncher.startEpisode(context, link, episode);
				dialog.hide();
				return;
			}
			case 2:
			{
				Dialog dialog = this.dialog;
				AnimeQualityCallback callback = (AnimeQualityCallback)owner;
				callback.getClass();
				Intent intent = new Intent("android.intent.action.VIEW");
				// Same intent shape as the other external-player routes, but aimed at a different
				// player package; the fallback below opens that package's market page.
				ServiceFactory.setDataAndPackage(((ServerItem)((ArrayList)streams).get(index)).url, intent, "video/*", "org.videolan.vlc");
				History history = (History)item;
				intent.putExtra("title", history.getTitle());
				intent.putExtra("poster", history.getPoster());
				Bundle bundle = new Bundle();
				AnimeDetailsActivity activity = callback.holder.outer;
				androidx.fragment.app.r0_2.d(activity.settingsManager, bundle, "User-Agent");
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
				intent.putExtra("headers", bundle);
				intent.putExtra("secure_uri", true);
				try
				{
					// The dialog is hidden only when the player starts; on
					// ActivityNotFoundException it stays shown while the market page opens.
					activity.startActivity(intent);
					dialog.hide();
					return;
				}
				catch (ActivityNotFoundException e)
				{
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
					activity.startActivity(marketIntent);
					return;
				}
			}
			default:
			{
				SeasonHolder holder = (SeasonHolder)owner;
				holder.getClass();
				// Here index selects a StreamLink in the first episode's links, not an entry of a
				// ServerItem list. That link's url is passed to
				// CategoryAdapter.SeasonHolderInner.play with the LatestEpisodes.
				String link = ((StreamLink)((Episode)((MediaSource)item).getEpisodes().get(0)).getLinks().get(index)).getUrl();
				CategoryAdapter.SeasonHolderInner.play(holder.inner, (LatestEpisodes)streams, link);
				dialog.hide();
				break;
			}
		}
	}

	/**
	 * Stores whatever mode it is given; values of 3 and above reach the default branch, whose cast
	 * of this ArrayList to LatestEpisodes throws ClassCastException.
	 */
	public StreamClickListener(InterstitialAdHelper.AdHelperBinding owner, ArrayList streams, int index, Object item, Dialog dialog, int mode)
	{
		this.mode = mode;
		this.owner = owner;
		this.streams = streams;
		this.index = index;
		this.item = item;
		this.dialog = dialog;
	}
}
