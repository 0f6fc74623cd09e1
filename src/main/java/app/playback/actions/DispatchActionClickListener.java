/*
 * Carries out one dialog action chosen by kind, casting its untyped fields to the types that
 * action needs and hiding the dialog afterwards. Kind 0 plays a Download through
 * DownloadActions.playDownload, with the episode field holding a URL string. Every other kind
 * plays a LatestEpisodes entry through PlaybackLauncher, using the presenter's activity.
 */
package app.playback.actions;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Download;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import app.ui.listeners.PlaybackLauncher;
import app.vallevo.EpisodeDetailsPresenter;
import app.video.model.ServerItem;
import app.settings.AppSettings;

import java.util.ArrayList;

public final class DispatchActionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;
	public final Object payload;
	public final Object episode;
	public final Dialog dialog;

	public DispatchActionClickListener(Object target, Object payload, Object episode, Dialog dialog, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.episode = episode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:{
				DownloadActions owner = (DownloadActions) this.target;
				Download download = (Download) this.payload;
				String url = (String) this.episode;
				owner.playDownload(download, url);
				this.dialog.hide();
				return;
			}
			default:{
				EpisodeDetailsPresenter self = (EpisodeDetailsPresenter) this.target;
				ArrayList links = (ArrayList) this.payload;
				// Only the first server in the list supplies the URL; an empty list throws
				// IndexOutOfBoundsException, and the dialog stays visible.
				ServerItem item = (ServerItem) links.get(0);
				String url = item.url;
				EpisodeDetailsActivity activity = self.activity;
				AppSettings settings = activity.settings;
				LatestEpisodes episode = (LatestEpisodes) this.episode;
				PlaybackLauncher.playLatestEpisode(activity, url, episode);
				this.dialog.hide();
				return;
			}
		}
	}
}
