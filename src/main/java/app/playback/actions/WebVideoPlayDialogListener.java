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

import app.factory.ServiceFactory;

public final class WebVideoPlayDialogListener implements View.OnClickListener {
	public final DownloadActions owner;
	public final String url;
	public final Download download;
	public final Context context;
	public final Dialog dialog;

	public WebVideoPlayDialogListener(DownloadActions owner, String url, Download download, Context context, Dialog dialog) {
		this.owner = owner;
		this.url = url;
		this.download = download;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		final Context context = this.context;
		final DownloadActions owner = this.owner;
		Intent i = new Intent("android.intent.action.VIEW");
		ServiceFactory.setDataAndPackage(this.url, i, "video/*", "com.instantbits.cast.webvideo");

		Download download = this.download;
		i.putExtra("title", download.getTitle());
		i.putExtra("poster", download.getPoster());

		final Bundle header = new Bundle();
		final String ua = owner.holder.outer.userAgent;
		r0_2.d(ua, header, "User-Agent");
		i.putExtra("android.media.intent.extra.HTTP_HEADERS", header);
		// The same Bundle instance is placed under the platform HTTP-headers key and under a plain
		// headers key.
		i.putExtra("headers", header);
		i.putExtra("secure_uri", true);

		try {
			context.startActivity(i);
		} catch (ActivityNotFoundException e) {
			i = new Intent("android.intent.action.VIEW");
			i0_2.j("market://details?id=com.instantbits.cast.webvideo", i, context, i);
		}
		// Runs after the try/catch, so the dialog is hidden whether startActivity succeeded or the
		// store fallback ran instead.
		this.dialog.hide();
	}
}
