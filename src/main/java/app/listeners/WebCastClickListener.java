/*
 * Sends the server entry chosen at index to an external cast app through a VIEW intent whose
 * package is fixed by ServiceFactory.setDataAndPackage. The intent carries the history entry's
 * title and poster, plus a header bundle built from the activity settings that also holds the
 * configured User-Agent. If no app handles the intent, a market page for the same package opens
 * instead. Unlike the VLC and MX listeners, this one has no dialog to hide.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeServerPresenter;

import app.factory.ServiceFactory;
import app.video.model.ServerItem;

import java.util.ArrayList;

public final class WebCastClickListener implements View.OnClickListener {

    public final int index;
    public final History history;
    public final ArrayList<ServerItem> servers;
    public final AnimeServerPresenter controller;

    public WebCastClickListener(AnimeServerPresenter controller, ArrayList<ServerItem> servers, int index, History history) {
        this.controller = controller;
        this.servers = servers;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onClick(View v) {

        final AnimeServerPresenter controller = this.controller;

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // index must be a valid row of servers, or get throws IndexOutOfBoundsException.
        final String link = this.servers.get(index).url;

        ServiceFactory.setDataAndPackage(link, intent, "video/*", "com.instantbits.cast.webvideo");

        final History history = this.history;

        intent.putExtra("title", history.getTitle());

        intent.putExtra("poster", history.getPosterPath());


        Bundle bundle = new Bundle();

        AnimeDetailsActivity.StreamHandler controller2 = controller.binder;

        androidx.fragment.app.r0_2.d(controller2.activity.settings, bundle, "Referer");

        // The User-Agent is written into the same bundle that holds the Referer entry, so both
        // headers travel together under the two extra keys below.
        bundle.putString("User-Agent", controller2.activity.settings.getSettings().getUserAgent());

        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);

        intent.putExtra("headers", bundle);

        intent.putExtra("secure_uri", true);

        try {
            controller2.activity.startActivity(intent);

        } catch (ActivityNotFoundException exception) {

            // The fallback uses a fresh intent, so none of the header extras go to the store.
            intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));

            controller2.activity.startActivity(intent);
        }
    }
}
