package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.factory.ServiceFactory;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import playercontroller.PlayerController;

import java.util.ArrayList;

public final class ExternalPlayerChooserListener implements DialogInterface.OnClickListener {
    /**
     * Player activity that supplies the media fields, the settings manager and the context for
     * startActivity.
     */
    public final EasyPlexMainPlayer player;
    /**
     * Labels shown in the chooser, indexed by the dialog's clicked position; they are compared
     * with equals, so entries must be the exact strings tested below.
     */
    public final ArrayList options;

    public ExternalPlayerChooserListener(EasyPlexMainPlayer easyPlexMainPlayer, ArrayList arrayList) {
        player = easyPlexMainPlayer;
        options = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int SUCCESS = EasyPlexMainPlayer.NO_REQUEST_CODE;
        EasyPlexMainPlayer easyPlexMainPlayer = player;

        ArrayList arrayList = options;

        // The first branch reads URL, title and poster from the activity's currentMedia field,
        // while the other two read them from the PlayerController returned by getControls().
        if ("VLC".equals(arrayList.get(i))) {

            String url2 = String.valueOf(Uri.parse(easyPlexMainPlayer.currentMedia.videoUrl));
            Intent intent = new Intent("android.intent.action.VIEW");
            ServiceFactory.setDataAndPackage(url2, intent, "video/*", "org.videolan.vlc");
            intent.putExtra("title", easyPlexMainPlayer.currentMedia.title);
            intent.putExtra("poster", easyPlexMainPlayer.currentMedia.poster);
            Bundle bundle = new Bundle();
            bundle.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
            // The same bundle is attached under both the platform HTTP-headers extra key and a
            // plain "headers" key, so a receiver reading either key finds the User-Agent.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);

            try {
                easyPlexMainPlayer.startActivity(intent);
                // Dismissal only follows a startActivity call that returned without throwing; when
                // the app is missing, the dialog stays open while the store page is shown.
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused) {
                // Fallback when no installed app handles the intent: open the store details page
                // for the same package.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                easyPlexMainPlayer.startActivity(intent2);
            }

        } else if ("MX PLAYER".equals(arrayList.get(i))) {
            // Here data and type are set straight on the intent with setDataAndType, and the
            // package with setPackage, instead of going through ServiceFactory.
            String uri = String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaUrl());
            Intent intent3 = new Intent("android.intent.action.VIEW");
            intent3.setDataAndType(Uri.parse(uri), "video/*");
            intent3.setPackage("com.mxtech.videoplayer.ad");
            intent3.putExtra("title", ((PlayerController) easyPlexMainPlayer.getControls()).getMediaTitle());
            intent3.putExtra("poster", ((PlayerController) easyPlexMainPlayer.getControls()).getMediaPoster());
            Bundle bundle2 = new Bundle();
            bundle2.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
            intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
            intent3.putExtra("headers", bundle2);
            intent3.putExtra("secure_uri", true);
            try {
                easyPlexMainPlayer.startActivity(intent3);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused2) {
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                easyPlexMainPlayer.startActivity(intent4);
            }
        } else if ("Web Video Caster".equals(arrayList.get(i))) {
            Intent intent5 = new Intent("android.intent.action.VIEW");
            intent5.setDataAndType(Uri.parse(String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaUrl())), "video/*");
            intent5.setPackage("com.instantbits.cast.webvideo");
            intent5.putExtra("title", ((PlayerController) easyPlexMainPlayer.getControls()).getMediaTitle());
            intent5.putExtra("poster", ((PlayerController) easyPlexMainPlayer.getControls()).getMediaPoster());
            Bundle bundle3 = new Bundle();
            // This branch also passes the settings manager, the headers bundle and the key
            // "Referer" to a helper before the User-Agent is added to the same bundle.
            androidx.fragment.app.r0_2.d(easyPlexMainPlayer.settingsManager, bundle3, "Referer");
            bundle3.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
            intent5.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle3);
            intent5.putExtra("headers", bundle3);
            intent5.putExtra("secure_uri", true);
            try {
                // Unlike the other two branches, no dismiss call follows a successful launch here.
                easyPlexMainPlayer.startActivity(intent5);
            } catch (ActivityNotFoundException unused3) {
                Intent intent6 = new Intent("android.intent.action.VIEW");
                intent6.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                easyPlexMainPlayer.startActivity(intent6);
            }
        }
    }
}
