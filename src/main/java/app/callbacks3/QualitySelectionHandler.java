/*
 * Receives the stream list resolved for an episode source and decides how to play it. With several
 * qualities it shows a list dialog of quality labels in list order and leaves the choice to
 * CastDialogClickListener. With a single quality it sends the first url to a connected Cast
 * session. Without one, a player-choice setting of 1 shows a bottom dialog of player buttons, and
 * any other value starts playback at once. The stored source, history and position pass unchanged
 * into every listener and playback call.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.util.GridItemImageView;

import java.util.ArrayList;

import app.ui.actions.CallbackAdapter;
import app.ads.DismissClickListener;
import app.ui.dialogs.DialogFactory;
import app.factory.ServiceFactory;
import app.model.MediaSource;
import app.misc.MultiTypeHandler;
import app.video.model.ServerItem;
import app.video.api.InterstitialAdHelper;

public final class QualitySelectionHandler extends ObserverHolder implements InterstitialAdHelper.AdHelperBinding
{
	public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder;
	public final MediaSource source;
	public final History history;
	public final int position;

	public QualitySelectionHandler(HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder,
								   MediaSource source,
								   History history,
								   int position)
	{
		super(holder);
		this.holder = holder;
		this.source = source;
		this.history = history;
		this.position = position;
	}

	@Override
	public final void onSuccess(ArrayList<ServerItem> list, boolean multipleQualities)
	{
		int i = 0;
		HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder = this.holder;
		if (multipleQualities)
		{
			if (list != null)
			{
				CharSequence[] sequences = new CharSequence[list.size()];
				// Label i comes from list entry i, so the index the item listener receives maps
				// straight back into the same list.
				for (; i < list.size(); i++)
				{
					sequences[i] = list.get(i).quality;
				}
				Context context = holder.outer.outer.context;
				androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
				builder.setTitle(holder.outer.outer.context.getString(R.string.select_qualities));
				builder.setCancelable(true);
				History history = this.history;
				int position = this.position;
				MediaSource source = this.source;
				builder.setItems(sequences, new CastDialogClickListener(this, source, list, history, position));
				builder.show();
			}
			else
			{
				// A null list shows only a toast here. The single-quality path below reads
				// list.get(0), so it requires a non-null, non-empty list.
				Toast.makeText(holder.outer.outer.context, "NULL", 0).show();
			}
		}
		else
		{
			CastSession session = ServiceFactory.currentCastSession(holder.outer.outer.context);
			HistoryAdapter.MediaDetailsHolder detailsHolder = holder.outer;
			// Cast comes before the player setting: with a connected session, the first url is
			// sent to the receiver together with the poster view and the history.
			if (session != null && session.isConnected())
			{
				HistoryAdapter adapter = detailsHolder.outer;
				String link = list.get(0).url;
				GridItemImageView imageView = detailsHolder.binding.posterImage;
				History history = this.history;
				MediaSource source = this.source;
				HistoryAdapter.sendToCast(adapter, source, link, session, imageView, history);
			}
			else
			{
				// Only a value of 1 shows the player picker; any other value plays the first url
				// at once through startPlayback.
				int mode = detailsHolder.outer.settings.getSettings().getPlayerChoice();
				MediaSource source = this.source;
				if (mode == 1)
				{
					Context context = detailsHolder.outer.context;
					Dialog dialog = new Dialog(context);
					WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(DialogFactory.createDialog(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
					CallbackAdapter.copyWindowAttributes(dialog, params);
					// Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window is
					// anchored at the bottom and fills the screen.
					params.gravity = 80;
					params.width = -1;
					params.height = -1;
					View vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
					View mxPlayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
					View easyplexPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
					View webCast = (LinearLayout)dialog.findViewById(R.id.webCast);
					// Each button listener receives this handler, the list, the source and the
					// dialog; only the easyplexPlayer listener also gets history and position.
					vlc.setOnClickListener(new PlayLinkClickListener(this, list, source, dialog));
					mxPlayer.setOnClickListener(new ExternalPlayerClickListener(this, list, source, dialog));
					webCast.setOnClickListener(new DownloadOptionClickListener(this, list, source, dialog, 0));
					History history = this.history;
					int position = this.position;
					MediaSource source2 = this.source;
					easyplexPlayer.setOnClickListener(new EasyPlexPlayerClickListener(this, source2, history, position, list, dialog));
					dialog.show();
					dialog.getWindow().setAttributes(params);
					dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
					dialog.show();
					dialog.getWindow().setAttributes(params);
				}
				else
				{
					String link = list.get(0).url;
					HistoryAdapter.MediaDetailsHolder.startPlayback(detailsHolder, source, history, position, link);
				}
			}
		}
	}

	@Override
	public final void onError()
	{
		// A failure to resolve streams ends in a short Error toast and nothing else.
		Toast.makeText(holder.outer.outer.context, "Error", 0).show();
	}
}
