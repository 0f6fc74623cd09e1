/*
 * Runs one of three playback actions from a dialog button, picked by kind, casting its untyped
 * fields to what that action needs. Kind 0 opens a Download's own link in a fixed external player
 * package through a VIEW intent. Kind 1 plays a URL for a Media through
 * PlaybackLauncher.playMedia. Any other kind plays the first episode of a Media's first source
 * group, with the first server's URL, through PlaybackLauncher.playEpisode. The media field holds
 * a Context in kind 0 and a Media otherwise.
 */
package app.playback.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r0_2;

import com.criteo.publisher.i0_2;
import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.Media;

import app.ui.listeners.PlaybackLauncher;

import java.util.ArrayList;
import java.util.List;

import app.episode.CarouselAdapter;
import app.model.MediaSource;
import app.video.model.ServerItem;
import app.model.Episode;
import app.settings.AppSettings;
import app.seasons.MediaSourceGroup;

public final class VlcDataPlayClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object data;
	public final Object media;
	public final Dialog dialog;

	public VlcDataPlayClickListener(Object owner, Object data, Object media, Dialog dialog, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.data = data;
		this.media = media;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:{
				final Context context = (Context) this.media;
				final Dialog dialog = this.dialog;
				final DownloadActions owner = (DownloadActions) this.owner;
				Intent i = new Intent("android.intent.action.VIEW");
				Download download = (Download) this.data;
				// Kind 0 takes its URI from download.link rather than from a separate URL field,
				// and sets the type and package directly on the intent.
				Uri uri = Uri.parse(download.link);
				i.setDataAndType(uri, "video/*");
				i.setPackage("org.videolan.vlc");
				i.putExtra("title", download.getTitle());
				i.putExtra("poster", download.getPoster());
				final Bundle header = new Bundle();
				final String ua = owner.holder.outer.userAgent;
				r0_2.d(ua, header, "User-Agent");
				// One header Bundle, with the User-Agent from owner.holder.outer, is put under
				// both the platform HTTP-headers key and a plain headers key.
				i.putExtra("android.media.intent.extra.HTTP_HEADERS", header);
				i.putExtra("headers", header);
				i.putExtra("secure_uri", true);
				try {
					context.startActivity(i);
					// The hide call is inside the try, so the dialog stays open when the player is
					// not installed.
					dialog.hide();
				} catch (ActivityNotFoundException e) {
					i = new Intent("android.intent.action.VIEW");
					i0_2.j("market://details?id=org.videolan.vlc", i, context, i);
				}
				return;
			}
			case 1:{
				CarouselAdapter.SeriesDetailsHolder holder = (CarouselAdapter.SeriesDetailsHolder) this.owner;
				CarouselAdapter outer = holder.outer;
				Context context = outer.context;
				String url = (String) this.data;
				Media media = (Media) this.media;
				PlaybackLauncher.playMedia(context, url, media);
				this.dialog.hide();
				return;
			}
			default:{
				// The owner here is an item holder, and the Context comes from two levels up: item
				// holder, then SeriesDetailsHolder, then CarouselAdapter.
				CarouselAdapter.SeriesDetailsHolder.ItemHolder holder = (CarouselAdapter.SeriesDetailsHolder.ItemHolder) this.owner;
				CarouselAdapter.SeriesDetailsHolder holder2 = holder.outer;
				CarouselAdapter outer = holder2.outer;
				Context context = outer.context;
				ArrayList urls = (ArrayList) this.data;
				// The URL comes from the first ServerItem and the episode from index 0 of the
				// first group; any empty list throws IndexOutOfBoundsException before the dialog
				// is hidden.
				ServerItem item = (ServerItem) urls.get(0);
				String url = item.url;
				Media media = (Media) this.media;
				List urls2 = media.getSourceGroups();
				MediaSourceGroup group = (MediaSourceGroup) urls2.get(0);
				List urls3 = group.getItems();
				Episode episode = (Episode) urls3.get(0);
				AppSettings settings = outer.settings;
				PlaybackLauncher.playEpisode(context, url, episode);
				this.dialog.hide();
				return;
			}
		}
	}

	/**
	 * Fixes kind to 1, so clicks go through the SeriesDetailsHolder path that plays data as a URL
	 * for media.
	 */
	public VlcDataPlayClickListener(CarouselAdapter.SeriesDetailsHolder owner, String data, Media media, MediaSource source, Dialog dialog) {
		this.kind = 1;
		this.owner = owner;
		this.data = data;
		this.media = media;
		this.dialog = dialog;
	}
}
