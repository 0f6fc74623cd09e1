/*
 * Handles a click on a quality entry of a stream dialog. The mode field selects one of four
 * routes, and each route casts owner and item to its own types. Each route takes the url of the
 * ServerItem at index and either calls a PlaybackLauncher method or sends an external-player
 * intent. The constructor only stores its arguments, so the caller must pair mode with matching
 * owner and item types; a mismatch throws ClassCastException on click.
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
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.vallevo.CastSourcesCallback;
import app.vallevo.CommentsFragment;
import app.vallevo.SerieHolder;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.model.Episode;
import app.video.api.InterstitialAdHelper;

public final class QualityClickListener2 implements View.OnClickListener
{
	/**
	 * Cases 0 to 2 have their own branch; every other value goes to the default branch, which
	 * expects a SerieHolder owner and a History item.
	 */
	public final int mode;
	public final InterstitialAdHelper.AdHelperBinding owner;

	public final ArrayList streams;
	public final int index;
	public final Object item;
	public final Dialog dialog;

	public QualityClickListener2(InterstitialAdHelper.AdHelperBinding owner, ArrayList streams, int index, Object item, Dialog dialog, int mode)
	{
		this.mode = mode;
		this.owner = owner;
		this.streams = streams;
		this.index = index;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		switch (mode)
		{
			case 0:
			{
				HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder = ((QualitySelectionHandler)owner).holder;
				// Plays the first episode of the MediaSource item, so its episode list must not be
				// empty.
				PlaybackLauncher.playEpisode(holder.outer.outer.context, ((ServerItem)streams.get(index)).url, (Episode)((MediaSource)item).getEpisodes().get(0), holder.outer.outer.settings);
				dialog.hide();
				return;
			}
			case 1:
			{
				HomePresenter.EpisodeContext episodeContext = ((EpisodeHolder)owner).parent;
				Context context = episodeContext.outer.context;
				String link = ((ServerItem)streams.get(index)).url;
				AppSettings settings = episodeContext.outer.settings;
				// The Context comes from EpisodeHolder.parent.outer, and the item must be a
				// LatestEpisodes.
				PlaybackLauncher.playLatestEpisode(context, link, (LatestEpisodes)item);
				dialog.hide();
				return;
			}
			case 2:
			{
				CommentsFragment.EpisodeViewHolder episodeViewHolder = ((CastSourcesCallback)owner).parent;
				Context context = episodeViewHolder.outer.context;
				String link = ((ServerItem)streams.get(index)).url;
				AppSettings settings = episodeViewHolder.outer.settings;
				// Unlike mode 0, the item is already the Episode to play, and the settings from
				// the view holder's outer object are forwarded.
				PlaybackLauncher.playEpisode(context, link, (Episode)item, settings);
				dialog.hide();
				return;
			}
			default:
			{
				Dialog dialog = this.dialog;
				SerieHolder serieHolder = (SerieHolder)owner;
				// Throws NullPointerException here if the owner is null, before any intent is
				// built.
				serieHolder.getClass();
				Intent intent = new Intent("android.intent.action.VIEW");
				ServiceFactory.setDataAndPackage(((ServerItem)streams.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
				History history = (History)item;
				intent.putExtra("title", history.getTitle());
				intent.putExtra("poster", history.getPoster());
				Bundle bundle = new Bundle();
				ValleVoActivity activity = serieHolder.parent.activity;
				// The header bundle is filled from the activity's settingsManager and then
				// attached under two keys, so a receiver reading either name gets it.
				androidx.fragment.app.r0_2.d(activity.settingsManager, bundle, "User-Agent");
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
				intent.putExtra("headers", bundle);
				intent.putExtra("secure_uri", true);
				try
				{
					// The dialog is hidden on success. If no activity handles the intent, the
					// catch opens the market details page for the same package and leaves the
					// dialog shown.
					activity.startActivity(intent);
					dialog.hide();
					return;
				}
				catch (ActivityNotFoundException e)
				{
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
					activity.startActivity(marketIntent);
					return;
				}
			}
		}
	}
}
