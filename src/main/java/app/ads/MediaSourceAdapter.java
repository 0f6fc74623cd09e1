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
import app.settings.AppSettings;

/**
 * The player's list of the playing title's stream sources (LiveDataObserver3 kind 0 sets items,
 * settings, activity and player): one row per source (its server name); a tap plays that source
 * in the player in place of the current link.
 */
public class MediaSourceAdapter extends RecyclerView.Adapter<MediaSourceAdapter.Holder> {

    public List<MediaSource> items = new ArrayList<>();
    public AppSettings settings;
    public Context activity;
    public EasyPlexMainPlayer player;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(24, 16, 24, 16);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MediaSource source = items.get(position);
        holder.text.setText(source.getServer());
        holder.text.setOnClickListener(view -> {
            if (player != null) {
                playSource(player, source);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Plays source in player: the current link with the source's server, address and headers. */
    public static void playSource(EasyPlexMainPlayer player, MediaSource source) {
        MediaLink m = player.mediaModel;
        player.playMediaSource(MediaLink.create(m.getMediaId(), m.getSubtitle(), source.getServer(), m.getType(),
                m.getTitle(), source.getLink(), m.getPoster(), m.getSubtitleUri(), m.getEpisodeNumber(),
                m.getSeasonNumber(), m.getEpisodeId(), m.getCurrentSeason(), m.getEpisodeName(),
                m.getCurrentSeasonNumber(), m.getEpisodePosition(), m.getCurrentEpisodeId(), m.getPremium(),
                source.getHls() == null ? 0 : source.getHls(), m.getExternalId(), m.getMediaName(), m.getHasRecap(),
                m.getRecapStartIn(), m.getMediaGenre(), m.getMediaCover(), m.getVoteAverage(), source.getHeader(),
                source.getUseragent(), source.getHasHeader() == null ? 0 : source.getHasHeader()));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
