/*
 * Handles a click on one entry of a stream-choice dialog. The int mode picks one of six playback
 * routes. Each route casts the shared owner and item fields to the types it expects, takes a
 * ServerItem url from streams, starts playback and then hides the dialog. Both constructors only
 * store their arguments; the five-argument one fixes mode at 3 with a StreamSourceCallback owner
 * and an Episode item. The caller must pair each mode with matching owner and item types, because
 * every branch casts without checking and a mismatch throws ClassCastException on click.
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
import java.util.List;

import app.episode.BannerAdapter;
import app.episode.CarouselAdapter;
import app.episode.EpisodeController;
import app.factory.ServiceFactory;
import app.listeners.StreamSourceCallback;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.seasons.MediaSourceGroup;
import app.model.Episode;
import app.model.StreamLink;
import app.video.api.InterstitialAdHelper;

public final class DialogChoiceClickListener implements View.OnClickListener
{
	/**
	 * Cases 0 to 4 each have their own branch; any other value takes the default branch, which
	 * expects an EpisodeController owner and a LatestEpisodes item.
	 */
	public final int mode;
	public final InterstitialAdHelper.AdHelperBinding owner;

	/**
	 * Typed as Object because its class follows mode: Media in modes 0 and 4, MediaSource in 1,
	 * History in 2, Episode in 3 and LatestEpisodes in the default branch.
	 */
	public final Object item;
	public final int index;
	/**
	 * Raw list whose entries every branch casts to ServerItem to read url; the index read must be
	 * within bounds, or get throws IndexOutOfBoundsException.
	 */
	public final ArrayList streams;
	public final Dialog dialog;

	/**
	 * Fixes mode at 3; the StreamSourceCallback owner fits the AdHelperBinding field only because
	 * it implements that interface.
	 */
	public DialogChoiceClickListener(int index, Dialog dialog, ArrayList streams, StreamSourceCallback owner, Episode item)
	{
		mode = 3;
		this.owner = owner;
		this.item = item;
		this.index = index;
		this.streams = streams;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		switch (mode)
		{
			case 0:
				// The Context is reached through ListenerHost.holder.outer.outer, and the chosen
				// url is played for the Media item.
				PlaybackLauncher.playMediaItem(((ListenerHost)owner).holder.outer.outer.context, ((ServerItem)streams.get(index)).url, (Media)item);
				dialog.hide();
				return;
			case 1:
			{
				HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder = ((PlayerChoiceCallback)owner).holder;
				// Plays the first episode of the MediaSource with the chosen url; an empty episode
				// list throws IndexOutOfBoundsException before the dialog hides.
				PlaybackLauncher.playEpisode(holder.outer.outer.context, ((ServerItem)streams.get(index)).url, (Episode)((MediaSource)item).getEpisodes().get(0), holder.outer.outer.settings);
				dialog.hide();
				return;
			}
			case 2:
			{
				Dialog dialog = this.dialog;
				AnimeQualityCallback callback = (AnimeQualityCallback)owner;
				// getClass is called only for its effect: a null owner throws NullPointerException
				// here, before the intent is built.
				callback.getClass();
				Intent intent = new Intent("android.intent.action.VIEW");
				ServiceFactory.setDataAndPackage(((ServerItem)streams.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
				History history = (History)item;
				intent.putExtra("title", history.getTitle());
				intent.putExtra("poster", history.getPoster());
				Bundle bundle = new Bundle();
				AnimeDetailsActivity activity = callback.holder.outer;
				androidx.fragment.app.r0_2.d(activity.settingsManager, bundle, "User-Agent");
				// The same header bundle is stored under two keys, so a receiver that reads either
				// name finds it.
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
				intent.putExtra("headers", bundle);
				intent.putExtra("secure_uri", true);
				try
				{
					// startActivity throws ActivityNotFoundException when nothing can handle the
					// intent; the dialog is hidden only on success.
					activity.startActivity(intent);
					dialog.hide();
					return;
				}
				catch (ActivityNotFoundException e)
				{
					// The fallback opens the market details page for the same package, and the
					// dialog stays shown on this path.
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
					activity.startActivity(marketIntent);
					return;
				}
			}
			case 3:
			{
				StreamSourceCallback streamCallback = (StreamSourceCallback)owner;
				streamCallback.getClass();
				// This branch always reads the first ServerItem. index instead picks the
				// StreamLink from the episode's links, so it must be valid for getLinks().
				String url = ((ServerItem)streams.get(0)).url;
				Episode episode = (Episode)item;
				List<StreamLink> streamList = episode.getLinks();
				int index = this.index;
				StreamLink stream = streamList.get(index);
				streamCallback.holder.playStream(index, url, episode, stream);
				dialog.hide();
				return;
			}
			case 4:
			{
				CarouselAdapter.SeriesDetailsHolder holder = ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsItemHolder)owner).holder;
				Context context = holder.outer.context;
				String link = ((ServerItem)streams.get(index)).url;
				// Takes the first episode of the first season; a Media without seasons, or a
				// season without episodes, throws IndexOutOfBoundsException.
				Episode episode = (Episode)((MediaSourceGroup)((Media)item).getSeasons().get(0)).getEpisodes().get(0);
				AppSettings settings = holder.outer.settings;
				PlaybackLauncher.openEpisode(context, link, episode);
				dialog.hide();
				return;
			}
			default:
			{
				// Reached for mode values other than 0 to 4; the owner must be an
				// EpisodeController and the item a LatestEpisodes.
				EpisodeController controller = (EpisodeController)owner;
				BannerAdapter.LatestEpisodeViewHolder holder = controller.holder;
				Context context = holder.outer.context;
				String link = ((ServerItem)streams.get(index)).url;
				AppSettings settings = holder.outer.settings;
				PlaybackLauncher.launchLatestEpisode(context, link, (LatestEpisodes)item);
				dialog.hide();
				return;
			}
		}
	}
	public DialogChoiceClickListener(InterstitialAdHelper.AdHelperBinding owner, ArrayList streams, int index, Object item, Dialog dialog, int mode)
	{
		this.mode = mode;
		this.owner = owner;
		this.streams = streams;
		this.index = index;
		this.item = item;
		this.dialog = dialog;
	}
}
