/*
 * Plays a Media's first video: the link and the MediaSource at videos index 0 go to
 * PlaybackLauncher.playMediaSource with the Context found through holder.outer.outer, and the
 * dialog is then hidden.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import app.ui.listeners.PlaybackLauncher;
import app.settings.AppSettings;

public final class PlayMediaClickListener implements View.OnClickListener
{
	public final HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder;
	public final Media media;
	public final Dialog dialog;

	public PlayMediaClickListener(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder, Media media, Dialog dialog)
	{
		this.holder = holder;
		this.media = media;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		HistoryAdapter.MediaDetailsHolder detailsHolder = holder.outer;
		Context context = detailsHolder.outer.context;
		Media media = this.media;
		String url = media.getVideos().get(0).getLink();
		AppSettings settings = detailsHolder.outer.settings;
		// getVideos().get(0) is read twice, so the Media needs at least one video; otherwise
		// IndexOutOfBoundsException is thrown before the dialog hides.
		PlaybackLauncher.playMediaSource(context, url, media, media.getVideos().get(0));
		dialog.hide();
	}
}
