/*
 * Chooses between two playback routes for a dialog entry by mode. It casts the untyped owner and
 * item to the types that route needs and hides the dialog after the launch call returns.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import app.ui.details.PlaylistAdapter;
import app.playlist.MediaItem2;
import app.ui.listeners.PlaybackLauncher;

public final class MediaDialogClickListener2 implements View.OnClickListener
{
	public final int mode;
	public final Object owner;

	public final Object item;
	public final Dialog dialog;

	public MediaDialogClickListener2(Object owner, Object item, Dialog dialog, int mode)
	{
		this.mode = mode;
		this.owner = owner;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		// Mode 0 needs a MovieSourceHolder owner and a Media item; every other mode needs a
		// PlaylistAdapter owner and a MediaItem2 item, or the casts throw ClassCastException.
		switch (mode)
		{
			case 0:
			{
				Context context = ((HistoryAdapter.MediaDetailsHolder.MovieSourceHolder)owner).outer.outer.context;
				Media media = (Media)item;
				PlaybackLauncher.playMediaItem(context, media.getVideos().get(0).getLink(), media);
				dialog.hide();
				return;
			}
			default:
			{
				((PlaylistAdapter)owner).launchEasyPlexPlayer((MediaItem2)item);
				dialog.hide();
				return;
			}
		}
	}
}
