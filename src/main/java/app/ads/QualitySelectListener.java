/*
 * Receives the server list from InterstitialAdHelper for one Media and either lets the user pick a
 * quality or plays the first server at once. A picked entry is handled by ObserverHolder, which
 * gets this listener, the media and the full server list.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

public final class QualitySelectListener implements InterstitialAdHelper.AdHelperBinding {

    public final PlayerMediaAdapter host;
    public final Media media;

    public QualitySelectListener(PlayerMediaAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> serverItems, boolean showQualities) {
        final Media media = this.media;
        PlayerMediaAdapter host = this.host;

        if (showQualities) {
            if (serverItems != null) {
                // Labels are the quality strings in list order, so the index the dialog reports
                // matches the ServerItem at that position.
                CharSequence[] typesList = new CharSequence[serverItems.size()];

                for (int i = 0; i < serverItems.size(); i++) {
                    typesList[i] = serverItems.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(typesList, new ObserverHolder(this, media, serverItems));
                builder.show();
            } else {
                // A null list with showQualities true only shows a short toast, and nothing is
                // played.
                Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On this path the list must be non-null and non-empty, because the first entry's URL
            // is played directly.
            host.playMedia(media, serverItems.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
