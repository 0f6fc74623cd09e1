/*
 * Receives the server list that InterstitialAdHelper resolves for an episode and turns it into a
 * stream start on the episode view holder. When the result is flagged as a set of qualities, it
 * shows a cancelable dialog naming each quality and passes the tap to QualityDialogClickListener2
 * in mode 0. Otherwise it starts the first returned URL at once. Both paths start the stream with
 * the episode's first stream link, not the link at position.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;

import java.util.ArrayList;

import app.video.api.InterstitialAdHelper;
import app.vallevo.CommentsFragment;
import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;

public final class DownloadQualityCallback implements InterstitialAdHelper.AdHelperBinding {
    public final CommentsFragment.EpisodeViewHolder callback;
    public final Context context;
    public final Episode source;
    public final int position;

    public DownloadQualityCallback(int position, Context context, CommentsFragment.EpisodeViewHolder parent, Episode episode) {
        this.callback = parent;
        this.context = context;
        this.source = episode;
        this.position = position;
    }


    @Override
    public void onSuccess(final ArrayList<ServerItem> arrayList, final boolean st) {
        final int position = this.position;
        final Episode episode = this.source;
        if (st) {
            if (arrayList != null) {
                // Array slots match list indexes, so the row index the dialog reports points back
                // to the same ServerItem in arrayList.
                final CharSequence[] streamNames = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); ++i) {
                    streamNames[i] = (arrayList.get(i)).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Mode 0 makes the dialog listener cast this object back to
                // DownloadQualityCallback and start the stream through its callback holder.
                final QualityDialogClickListener2 qualityClickListener = new QualityDialogClickListener2(this, episode, arrayList,
                        position, 0);
                builder.setItems(streamNames, qualityClickListener);
                builder.show();
            } else {
                // A null list under the quality flag only shows a short toast, and nothing is
                // started.
                Toast.makeText(this.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the flag the list must be non-null and non-empty, or get(0) throws.
            String streamUrl = (arrayList.get(0)).url;
            final StreamLink stream = episode.getStreamLinks().get(0);
            this.callback.startStream(position, streamUrl, episode, stream);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
