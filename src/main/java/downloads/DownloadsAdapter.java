package downloads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.Media;

import java.util.List;

import api.MediaRepository;
import app.ads.MultiActionClickListener2;
import app.model.MediaSource;
import app.playback.actions.DownloadActions;
import app.settings.AppSettings;
import app.ui.listeners.AppConstants;
import app.video.api.InterstitialAdHelper;

/**
 * The film details screen's download list: one row per download link ("server - lang"). A tap goes
 * through MultiActionClickListener2 (an external link opens in a viewer, a host page is resolved
 * first, and with the settings' download options on, the user picks the app, ADM or 1DM); the app
 * itself downloads with its download manager when the title is known (kept in the offline list),
 * else with the system's (saved under Downloads as the film's title).
 */
public final class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {

    public List<MediaSource> downloads;
    public Download download;
    public Context context;
    public Media media;
    public MediaRepository mediaRepository;
    public AppSettings settingsManager;
    /** The same settings under the names the 1DM option reads (set with settingsManager). */
    public AppSettings settings, config;
    /** Sent as User-Agent when a row's link is handed to an external player. */
    public String userAgent = AppConstants.userAgent;
    /** Resolves a row's host page link (one per tap). */
    public InterstitialAdHelper adHelper;

    @Override
    public int getItemCount() {
        return downloads != null ? downloads.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaSource source = downloads.get(position);
        holder.label.setText(source.getLang() != null ? source.getServer() + " - " + source.getLang() : source.getServer());
        holder.label.setOnClickListener(new MultiActionClickListener2(2, holder, source));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        /** The list (both names are read). */
        public final DownloadsAdapter outer, owner;

        public ViewHolder(@NonNull TextView label, DownloadsAdapter adapter) {
            super(label);
            this.label = label;
            this.outer = this.owner = adapter;
        }

        /**
         * Downloads a row's link in the app: with the title known, with the app's download manager
         * (kept in the offline list); else with the system's.
         */
        public void startDownload(MediaSource source, String url) {
            if (outer.download != null) {
                new DownloadActions(this).startDownload(outer.download, url);
                return;
            }
            String title = outer.media.getTitle() != null ? outer.media.getTitle() : outer.media.getName();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(title)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");
            if (source.getUseragent() != null && !source.getUseragent().isEmpty()) {
                request.addRequestHeader("User-Agent", source.getUseragent());
            }
            DownloadManager manager = (DownloadManager) outer.context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            Toast.makeText(outer.context, title, Toast.LENGTH_SHORT).show();
        }
    }
}
