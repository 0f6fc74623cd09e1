/*
 * Receives the servers that InterstitialAdHelper resolved for one stream of an episode and starts
 * that stream on the episode view holder. Under the quality flag it lists quality names in a
 * cancelable dialog, and taps go to QualityDialogClickListener with the position and trackIndex.
 * Without the flag it starts the first returned URL with the stream link at trackIndex.
 * DownloadQualityCallback always uses the first stream link; here trackIndex chooses it.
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

public final class QualityPickerCallback implements InterstitialAdHelper.AdHelperBinding {
    public final CommentsFragment.EpisodeViewHolder parent;
    /**
     * Both this and parent are assigned the constructor's outer argument, so they hold the same
     * holder.
     */
    public final CommentsFragment.EpisodeViewHolder listener;
    public final Context context;
    public final Episode source;
    public final int position;
    /**
     * Index into the episode's stream links. When no quality dialog is shown it must be in range,
     * or get throws.
     */
    public final int trackIndex;

    public QualityPickerCallback(CommentsFragment.EpisodeViewHolder outer,
                                 Context context,
                                 Episode episode,
                                 int position,
                                 int trackIndex) {
        this.parent = outer;
        this.listener = outer;
        this.context = context;
        this.source = episode;
        this.position = position;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onSuccess(final ArrayList<ServerItem> arrayList, final boolean st) {
        if (st) {
            if (arrayList != null) {
                final CharSequence[] streamNames = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); ++i) {
                    streamNames[i] = arrayList.get(i).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final QualityDialogClickListener qualityClickListener = new QualityDialogClickListener(this, this.source, arrayList,
                        this.position, this.trackIndex);
                builder.setItems(streamNames, qualityClickListener);
                builder.show();
            } else {
                // A null list under the quality flag only shows a toast, and nothing is started.
                Toast.makeText(this.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the flag, arrayList must be non-null and non-empty, or get(0) throws.
            final String streamUrl = arrayList.get(0).url;
            final StreamLink selectedStream = this.source.getStreamLinks().get(this.trackIndex);
            this.parent.startStream(this.position, streamUrl, this.source, selectedStream);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
