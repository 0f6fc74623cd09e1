/*
 * Ad helper callback that turns the resolved server list of a source into playback. With
 * showQualities set, it shows a cancelable dialog of quality labels, and the user's choice goes to
 * a QualityChoiceListener built from the holder, source and val$b. Otherwise it plays the first
 * server URL through playResolved at index 0. A missing or empty list in that direct path goes to
 * onError, which shows an error toast.
 */
package app.callbacks3;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;

import java.util.ArrayList;

import timber.log.Timber;
import app.model.MediaSource;
import app.video.model.ServerItem;
import app.video.api.InterstitialAdHelper;

public final class QualitySelectionCallback
        implements InterstitialAdHelper.AdHelperBinding {
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder;
    public final MediaSource source;

    public QualitySelectionCallback(HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder, MediaSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void onSuccess(ArrayList<ServerItem> servers, boolean showQualities) {
        MediaSource src = source;
        HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder sourceHolder = holder;
        if (showQualities) {
            if (servers != null) {
                // Labels stay in server order, so the position the user taps matches the server at
                // that index in the list handed to the listener.
                CharSequence[] li = new CharSequence[servers.size()];
                //fill list of qualities with server items
                for (int i = 0; i < servers.size(); i++) {
                    li[i] = servers.get(i).quality;
                }

                //alert builder for quality list
                AlertDialog.Builder builder = new AlertDialog.Builder(sourceHolder.outer.outer.context, R.style.MyAlertDialogTheme);

                //title of the alert dialog
                builder.setTitle(sourceHolder.outer.outer.context.getString(R.string.select_qualities));
                boolean cancel = true;
                builder.setCancelable(cancel);
                builder.setItems(li, new QualityChoiceListener(new PlayerChoiceCallback(new HistoryAdapter.HistoryHolder.HistoryItemHolder(sourceHolder.holder, src, sourceHolder.val$b), src), servers, src, sourceHolder.val$b));

                //show quality list dialog
                builder.show();
            } else {
                // In the quality path only null is caught here; an empty list still opens the
                // dialog, with no entries.
                Toast.makeText(sourceHolder.outer.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A missing or empty server list is reported as an error.
            if (servers == null || servers.isEmpty()) {
                onError();
                return;
            }
            String url = servers.get(0).url;
            HistoryAdapter.MediaDetailsHolder.playResolved(sourceHolder.outer, src, sourceHolder.val$b, 0, url);
            Timber.d("URL IS :%s", url);
        }
    }

    @Override
    public final void onError() {
        // Also used by the direct path for a null or empty server list.
        Toast.makeText(holder.outer.outer.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
