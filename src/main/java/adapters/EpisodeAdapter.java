/*
 * Each row is a plain text view built in code and labelled with an episode's number and name. A
 * tap reads the row's current position and wraps the whole episode list in a MediaSourceGroup,
 * together with this adapter's season id, name and number. It then hands that group and the index
 * to the player. The player's own controller chooses which play method runs, so the same adapter
 * serves anime and series.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import ads.AdRequestHelper;
import api.MediaRepository;
import app.model.Episode;
import app.seasons.MediaSourceGroup;
import app.settings.AppSettings;
import managers.AuthManager;

/**
 * The player's episode row of the season picked in its season spinner (PlayerSpinnerListener):
 * one row per episode; a tap plays that episode in this player (an anime's or a series' way, by
 * the type of what is playing).
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    public final String mediaId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    /**
     * Used for two things: reading the playing media type and starting the chosen episode.
     */
    public final EasyPlexMainPlayer player;
    public final AuthManager authManager;
    public final AppSettings settingsManager;
    public final AdRequestHelper adRequestHelper;
    public final MediaRepository mediaRepository;
    public final EasyPlexMainPlayer activity;

    /** The season's episodes (set by the spinner listener before the row is shown). */
    public List<Episode> episodes = new ArrayList<>();

    public EpisodeAdapter(String mediaId, String seasonId, String seasonNumber, String seasonName, EasyPlexMainPlayer player,
                          AuthManager authManager, AppSettings settingsManager, AdRequestHelper adRequestHelper,
                          MediaRepository mediaRepository, EasyPlexMainPlayer activity) {
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.player = player;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.adRequestHelper = adRequestHelper;
        this.mediaRepository = mediaRepository;
        this.activity = activity;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is built in code rather than inflated from a layout, so its look is set entirely
        // by the lines below.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 12 dp to pixels; for example, density 2.0 gives 24 px and density 1.5 gives 18
        // px. The cast truncates any fraction.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // Opaque white text, as an ARGB value.
        row.setTextColor(0xFFFFFFFF);
        return new EpisodeViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        Episode episode = episodes.get(position);
        // For episode 3 named "Pilot" the label reads "E3 : Pilot".
        holder.text.setText("E" + episode.getEpisodeNumber() + " : " + episode.getName());
        // The position is read when the tap happens, not when the row is bound. A row moved by
        // later list changes therefore still plays the episode it shows now.
        holder.text.setOnClickListener(v -> play(holder.getBindingAdapterPosition()));
    }

    /** Plays the episode at position of this season in the player. */
    public void play(int position) {
        // A new group is built on every tap from the current episodes list, so the player gets the
        // whole season and can move past the tapped index.
        MediaSourceGroup season = MediaSourceGroup.of(seasonId, seasonName, seasonNumber, episodes);
        // The constant is on the left, so a null media type takes the series path instead of
        // throwing.
        if ("anime".equals(player.getController().mediaType())) {
            player.playAnimeEpisode(season, position);
        } else {
            player.playSerieEpisode(season, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null episodes list counts as zero rows rather than failing.
        return episodes != null ? episodes.size() : 0;
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public EpisodeViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
