package app.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

import app.settings.SessionStore;
import app.ui.listeners.PlaybackLauncher;

/**
 * What the home screen's latest-episode rows (CategoryAdapter, BannerAdapter, HomePresenter) share:
 * the episodes, one cell each (episode number, premium mark), and a tap that plays the episode's link
 * in the app's player. A premium episode plays only for a subscribed account.
 */
public abstract class EpisodeRowAdapter<H extends EpisodeRowAdapter.RowHolder> extends RecyclerView.Adapter<H> {

    public List<LatestEpisodes> items = new ArrayList<>();
    public Context context;

    /** The row's holder for a new cell. */
    protected abstract H createHolder(View view);

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        LatestEpisodes episode = items.get(position);
        PlaybackLauncher.loadLogo(context, holder.image);
        holder.title.setText(String.valueOf(episode.getEpisodeId()));
        holder.premium.setVisibility(isPremium(episode) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> play(view.getContext(), episode));
    }

    static boolean isPremium(LatestEpisodes episode) {
        return episode.getPremium() != null && episode.getPremium() == 1;
    }

    /** Plays the episode's link in the app's player; a premium episode needs a subscribed account. */
    public static void play(Context context, LatestEpisodes episode) {
        SessionStore session = new SessionStore(context.getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE));
        if (isPremium(episode) && kx_2.c(session) != 1) {
            Toast.makeText(context, R.string.premium_required_message, Toast.LENGTH_SHORT).show();
            return;
        }
        PlaybackLauncher.playInApp(context, episode.getLink(), episode);
    }

    /** One episode cell. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView premium;

        public RowHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.episodeRowImage);
            this.title = itemView.findViewById(R.id.episodeRowTitle);
            this.premium = itemView.findViewById(R.id.episodeRowPremium);
        }
    }
}
