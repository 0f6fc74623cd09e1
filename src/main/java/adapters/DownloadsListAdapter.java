package adapters;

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
import app.model.MediaSource;
import app.playback.actions.DownloadActions;
import app.ui.listeners.AppConstants;
import app.settings.AppSettings;

/**
 * The film details screen's download list: one row per download link ("server - lang"); a tap
 * hands the link to the system download manager (saved under Downloads as the film's title).
 */
public final class DownloadsListAdapter extends RecyclerView.Adapter<DownloadsListAdapter.ViewHolder> {

    public List<MediaSource> downloads;
    public Download download;
    public Context context;
    public Media media;
    public MediaRepository mediaRepository;
    public AppSettings settingsManager;
    /** Sent as User-Agent when a row's link is handed to an external player. */
    public String userAgent = AppConstants.userAgent;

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
        ViewHolder holder = new ViewHolder(row);
        holder.outer = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaSource source = downloads.get(position);
        holder.label.setText(source.getLang() != null ? source.getServer() + " - " + source.getLang() : source.getServer());
        // With the title to keep in the offline list, the app's download manager fetches the link;
        // else the system's does.
        holder.label.setOnClickListener(v -> {
            if (download != null) {
                new DownloadActions(holder).startDownload(download, source.getLink());
            } else {
                startDownload(source);
            }
        });
    }

    private void startDownload(MediaSource source) {
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(source.getLink()))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");
        if (source.getUseragent() != null && !source.getUseragent().isEmpty()) {
            request.addRequestHeader("User-Agent", source.getUseragent());
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public DownloadsListAdapter outer;

        public ViewHolder(@NonNull TextView label) {
            super(label);
            this.label = label;
        }
    }
}
