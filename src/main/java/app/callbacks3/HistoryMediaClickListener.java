/*
 * Starts a movie from a history entry: the link of the Media's first video goes to
 * MediaDetailsHolder.playMovie together with the History, and the dialog is then hidden.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;


public final class HistoryMediaClickListener implements View.OnClickListener
{
	public final HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder;
	public final Media media;
	public final History history;
	public final Dialog dialog;

	public HistoryMediaClickListener(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder,
									 Media media,
									 History history,
									 Dialog dialog)
	{
		this.holder = holder;
		this.media = media;
		this.history = history;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder = this.holder;
		holder.getClass();
		Media media = this.media;
		// Only the first video is used; a Media with no videos throws IndexOutOfBoundsException
		// here, and the dialog stays open.
		String url = media.getVideos().get(0).getLink();
		HistoryAdapter.MediaDetailsHolder.playMovie(holder.outer, media, 0, history, url);
		dialog.hide();
	}
}
