/*
 * Shows a paged list of Media as plain text rows and starts playback of a title when its row is
 * tapped. PagedListAdapter feeds the loaded pages to the rows and uses DIFF_CALLBACK to tell which
 * rows changed between two lists. Each row is a padded TextView that shows the media's name, or
 * its title when the name is null. Its click listener calls PlaybackLauncher.play with the player
 * activity, the media, the settings and the media's type.
 */
package ads;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import api.MediaRepository;
import dao.HistoryRepository;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;

/**
 * The player's paged list of the titles of the picked genre: series (PlayerDetailSubscriber builds it,
 * LiveDataBindingObserver kind 0 submits the pages), anime (PlayerEpisodeSubscriber, ViewObserver
 * kind 0) and films (PlayerServerSubscriber, ViewStateObserver kind 0): one row per title; a tap
 * plays the title in the player (a series from its first episode).
 */
public class SimilarAdapter extends PagedListAdapter<Media, SimilarAdapter.Holder> {

    /**
     * Rows whose media share an id count as the same entry, so DiffUtil updates them in place
     * rather than removing and inserting them.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        // The row is bound again only when equals says the old and new media differ.
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final EasyPlexMainPlayer context;
    public final EasyPlexMainPlayer player;
    public final SharedPreferences preferences;
    public final AppSettings settings;
    public final AdRequestHelper adRequestHelper;
    public final MediaRepository repository;
    /** The watch history, for the anime list (PlayerEpisodeSubscriber); null for the others. */
    public final HistoryRepository historyRepository;

    /**
     * The six-argument form is for lists with no watch history, so historyRepository is left null.
     */
    public SimilarAdapter(EasyPlexMainPlayer context, EasyPlexMainPlayer player, SharedPreferences preferences,
                          AppSettings settings, AdRequestHelper adRequestHelper, MediaRepository repository) {
        this(context, player, preferences, settings, adRequestHelper, repository, null);
    }

    public SimilarAdapter(EasyPlexMainPlayer context, EasyPlexMainPlayer player, SharedPreferences preferences,
                          AppSettings settings, AdRequestHelper adRequestHelper, MediaRepository repository,
                          HistoryRepository historyRepository) {
        // PagedListAdapter builds its list differ from DIFF_CALLBACK here.
        super(DIFF_CALLBACK);
        this.historyRepository = historyRepository;
        this.context = context;
        this.player = player;
        this.preferences = preferences;
        this.settings = settings;
        this.adRequestHelper = adRequestHelper;
        this.repository = repository;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are bare TextViews with 24/16 pixel padding, and no layout is inflated, so viewType
        // plays no part.
        TextView text = new TextView(parent.getContext());
        text.setPadding(24, 16, 24, 16);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Media media = getItem(position);
        // With placeholders on, getItem gives null for rows whose page has not loaded yet. The
        // text and listener are cleared so a recycled row does not show or play an earlier title.
        if (media == null) {
            holder.text.setText(null);
            holder.text.setOnClickListener(null);
            return;
        }
        // A media with a null name and the title "Dune" shows "Dune"; when both are set, the name
        // wins.
        holder.text.setText(media.getName() != null ? media.getName() : media.getTitle());
        // The lambda captures this row's media, so a tap plays the title that was bound here.
        holder.text.setOnClickListener(view -> PlaybackLauncher.play(context, media, settings, media.getType()));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
