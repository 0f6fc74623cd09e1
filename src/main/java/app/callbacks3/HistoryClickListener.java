/*
 * Plays one stream picked from a dialog for a history entry. It reads the url of the ServerItem at
 * index and hands it, with the stored MediaSource, History and position, to
 * MediaDetailsHolder.startPlayback on the holder reached through callback.holder.outer. It then
 * hides the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.model.ServerItem;

public final class HistoryClickListener implements View.OnClickListener
{
	public final QualitySelectionHandler callback;
	public final MediaSource source;
	public final History history;
	public final int position;
	public final ArrayList streams;
	public final int index;
	public final Dialog dialog;

	public HistoryClickListener(QualitySelectionHandler callback,
								MediaSource source,
								History history,
								int position,
								ArrayList streams,
								int index,
								Dialog dialog)
	{
		this.callback = callback;
		this.source = source;
		this.history = history;
		this.position = position;
		this.streams = streams;
		this.index = index;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		HistoryAdapter.MediaDetailsHolder detailsHolder = callback.holder.outer;
		// streams must hold ServerItem objects and index must be in range; otherwise the cast or
		// get throws before playback starts and the dialog stays open.
		String link = ((ServerItem)streams.get(index)).url;
		HistoryAdapter.MediaDetailsHolder.startPlayback(detailsHolder, this.source, history, position, link);
		dialog.hide();
	}
}
