/*
 * Runs one of three playback actions from a dialog button, picked by kind, and hides the dialog
 * when it finishes. Kind 0 sends the URL to an external video app through a VIEW intent carrying a
 * title, a poster and a header Bundle. Kind 1 starts playback of a Media with a chosen MediaSource
 * through PlaybackLauncher. Any other kind resumes from a History entry through
 * ValleVoActivity.playFromHistory. Field names do not follow their use: kind 1 keeps a MediaSource
 * in context, and the default kind keeps a History in url and a Media in context.
 */
package app.playback.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r0_2;

import com.criteo.publisher.i0_2;
import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.factory.ServiceFactory;
import app.ui.listeners.PlaybackLauncher;

import app.episode.CarouselAdapter;
import app.vallevo.ValleVoHolder;
import app.model.MediaSource;

/**
 * The type of each Object field depends on kind. Kind 0 uses a DownloadActions, a String url, a
 * Download and a Context. Kind 1 uses a SeriesDetailsHolder, a String, a Media and a MediaSource.
 * Any other value uses a ValleVoHolder, a History, a MediaSource and a Media. A mismatch
 * throws ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object url;
	public final Object extra;
	public final Object context;
	public final Dialog dialog;

	public MultiActionClickListener(Object owner, Object url, Object extra, Object context, Dialog dialog, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.url = url;
		this.extra = extra;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:{
				final Context context = (Context) this.context;
				final DownloadActions owner = (DownloadActions) this.owner;
				Intent i = new Intent("android.intent.action.VIEW");
				String url = (String) this.url;
				ServiceFactory.setDataAndPackage(url, i, "video/*", "com.instantbits.cast.webvideo");

				Download download = (Download) this.extra;
				i.putExtra("title", download.getTitle());
				i.putExtra("poster", download.getPoster());

				final Bundle header = new Bundle();
				final String ua = owner.holder.outer.userAgent;
				r0_2.d(ua, header, "User-Agent");
				// The same Bundle instance goes under both the platform HTTP-headers key and a
				// plain headers key. Its User-Agent comes from the adapter reached through the
				// DownloadActions holder chain.
				i.putExtra("android.media.intent.extra.HTTP_HEADERS", header);
				i.putExtra("headers", header);
				i.putExtra("secure_uri", true);

				try {
					context.startActivity(i);
				} catch (ActivityNotFoundException e) {
					// When no activity can handle the intent, a new VIEW intent is built and
					// passed on with a store-details URI for the same package.
					i = new Intent("android.intent.action.VIEW");
					i0_2.j("market://details?id=com.instantbits.cast.webvideo", i, context, i);
				}
				// Reached after both the success path and the missing-app path, so the dialog
				// always closes in kind 0.
				this.dialog.hide();
				return;
			}
			case 1:{
				CarouselAdapter.SeriesDetailsHolder holder = (CarouselAdapter.SeriesDetailsHolder) this.owner;
				CarouselAdapter outer = holder.outer;
				Context context = outer.context;
				String url = (String) this.url;
				Media media = (Media) this.extra;
				MediaSource back = (MediaSource) this.context;
				PlaybackLauncher.playMediaWithSource(context, url, media, back);
				this.dialog.hide();
				return;
			}
			default:{
				ValleVoHolder holder = (ValleVoHolder) this.owner;
				ValleVoHolder vh = holder;
				History history = (History) this.url;
				MediaSource item = (MediaSource) this.extra;
				Media media = (Media) this.context;
				ValleVoActivity.playFromHistory(vh.activity, history, item, media);
				this.dialog.hide();
				return;
			}
		}
	}
}
