/*
 * Runs one of two playback actions on a click, fixed by which constructor built the listener. Type
 * 0 asks the details activity to play media with a title and a MediaSource. Type 1 sends a
 * downloaded video to an external player package, with a market intent as fallback. The Object
 * fields hold different types per action and onClick casts them back, so each is only valid for
 * the constructor that set it.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r0_2;

import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.Media;

import app.factory.ServiceFactory;

import app.playback.actions.DownloadActions;

import app.model.MediaSource;

public final class StreamingActionClickListener implements View.OnClickListener {
   public final int actionType;
   public final Object target;
   public final Media media;
   public final String title;
   public final Object context;
   public final Dialog dialog;

   public StreamingActionClickListener(StreamingetailsActivity activity,  Media media, String title, MediaSource context, Dialog dialog) {
      this.actionType = 0;
      this.target = activity;
      this.media = media;
      this.title = title;
      this.context = context;
      this.dialog = dialog;
   }

   /**
    * The Download is stored in the media field, which compiles only because Download is a Media;
    * onClick casts it back to read the title and poster extras.
    */
   public StreamingActionClickListener(DownloadActions handler, String title, Download media, Context context, Dialog dialog) {
      this.actionType = 1;
      this.target = handler;
      this.title = title;
      this.media = media;
      this.context = context;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (actionType) {
         case 0:
            ((StreamingetailsActivity) target).
               playStream(media, title, ((MediaSource) context));
            dialog.hide();
            break;
         case 1:
            Context launchContext = (Context) context;
            DownloadActions playback = (DownloadActions) target;
            // Hand the video to MX Player, or open its store page when it is not installed
            Intent intent = new Intent("android.intent.action.VIEW");
            ServiceFactory.setDataAndPackage(title, intent, "video/*", "com.mxtech.videoplayer.ad");
            Download download = (Download) media;
            intent.putExtra("title", download.getTitle());
            intent.putExtra("poster", download.getPoster());
            Bundle bundle = new Bundle();
            r0_2.d(playback.holder.outer.userAgent, bundle, "User-Agent");
            // The same header bundle goes under two keys, so a player reading either name gets the
            // User-Agent from the holder's outer object.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
               launchContext.startActivity(intent);
               // Hidden only after startActivity returns. When no app handles the intent,
               // ActivityNotFoundException skips this line, the dialog stays open and the market
               // intent is built instead.
               dialog.hide();
            } catch (ActivityNotFoundException e) {
               Intent marketIntent = new Intent("android.intent.action.VIEW");
               com.criteo.publisher.i0_2.j("market://details?id=com.mxtech.videoplayer.ad", marketIntent, launchContext, marketIntent);
            }
         default:
            break;
      }
   }
}
