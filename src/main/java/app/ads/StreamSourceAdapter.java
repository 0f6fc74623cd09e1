package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaLink;
import app.model.MediaSource;
import app.playback.PlaybackParams;
import app.settings.AppSettings;

/**
 * The player's list of a live channel's stream sources: one row per source (its server name); a tap
 * plays it in the player (StreamActionClickListener kind 0: an embed page opens in EmbedActivity, a
 * video-host link is resolved first, any other link plays at once).
 */
public class StreamSourceAdapter extends RecyclerView.Adapter<StreamSourceAdapter.SourceViewHolder> {

    /** The player (EasyPlexMainPlayer) the rows live in; playerController is the same screen. */
    public final Context context;
    public final Object playerController;
    public final AppSettings settingsManager;
    /** The link last handed to the player from this list. */
    public MediaLink currentMediaLink;
    public final List<MediaSource> items = new ArrayList<>();

    public StreamSourceAdapter(EasyPlexMainPlayer player, AppSettings settingsManager) {
        this.context = player;
        this.playerController = player;
        this.settingsManager = settingsManager;
    }

    public void setItems(List<MediaSource> sources) {
        items.clear();
        if (sources != null) {
            items.addAll(sources);
        }
        notifyDataSetChanged();
    }

    /**
     * Plays url (stream's link, or the link it resolved to) in the player in place of the item
     * playing: the same item (id, name, type, quality, cover) with stream's HLS and DRM values.
     */
    public void playLink(MediaSource stream, String url) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
        PlaybackParams params = player.getPlaybackParams();
        currentMediaLink = MediaLink.create(params.getMediaId(), null, params.getMediaName(), params.getMediaType(),
                params.getQuality(), url, String.valueOf(params.getMediaCover()), null, null,
                null, null, null, null, null, null, null, null,
                stream.getHls(), null, null, 0, 0, null,
                null, 0.0f, stream.getDrmUuid(), stream.getDrmLicenseUri(), stream.getDrm());
        player.resumePlayback(currentMediaLink);
        player.hideLoadingView();
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(0xFFFFFFFF);
        return new SourceViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        MediaSource source = items.get(position);
        holder.title.setText(source.getServer());
        holder.title.setOnClickListener(new StreamActionClickListener(holder, source, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final StreamSourceAdapter owner;

        public SourceViewHolder(@NonNull TextView title) {
            super(title);
            this.title = title;
            this.owner = StreamSourceAdapter.this;
        }
    }
}
