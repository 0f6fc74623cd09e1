package app.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import api.MediaRepository;
import app.settings.AppSettings;
import app.ui.listeners.LoginStateHolder;
import app.ui.listeners.PlaybackLauncher;
import managers.AuthManager;
import managers.TokenManager;
import repository.ContentLoader;

/**
 * The home screen's streaming-genre grid: the genre dialog's observers (TwoColumnGridObserver*) set
 * the paged titles with setItems, then attach it. A tap opens the title's details screen.
 */
public class HomePresenter extends RecyclerView.Adapter<HomePresenter.EpisodeContext> {

    public final Context context;
    /** The same screen as context, as the activity a chooser dialog opens on. */
    public final FragmentActivity activity;
    public final MediaRepository repository;
    public final AppSettings settingsManager;
    /** Same object as settingsManager (the name the chooser listeners read). */
    public final AppSettings settings;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    public final ContentLoader contentLoader;
    public final LoginStateHolder loginStateHolder;
    public PagedList<Media> items;
    /**
     * A title left waiting for handling, and who handles it: com.amazon.aps.shared.util.b_2's Action,
     * built with one of this grid's cells, passes pendingItem to handler. Both unset until then.
     */
    public Media pendingItem;
    public PendingItemHandler handler;

    /** Handles the grid's pending title. */
    public interface PendingItemHandler {
        void handle(Media item);
    }

    public HomePresenter(FragmentActivity context, MediaRepository repository, AppSettings settingsManager, AuthManager authManager,
                         TokenManager tokenManager, ContentLoader contentLoader, LoginStateHolder loginStateHolder) {
        this.context = context;
        this.activity = context;
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.contentLoader = contentLoader;
        this.loginStateHolder = loginStateHolder;
    }

    /** Replaces the titles (a paged list loads further pages as they are bound). */
    @SuppressWarnings("unchecked")
    public void setItems(PagedList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public EpisodeContext onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeContext(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeContext holder, int position) {
        items.loadAround(position);
        Media media = items.get(position);
        if (media == null) {
            holder.image.setImageDrawable(null);
            holder.title.setText(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        PlaybackLauncher.loadImage(context, media.getPosterPath(), holder.image);
        holder.title.setText(CarouselAdapter.titleOf(media));
        holder.itemView.setOnClickListener(view -> CarouselAdapter.openDetails(context, media));
    }

    /** One grid cell. */
    public static class EpisodeContext extends RecyclerView.ViewHolder {
        public final HomePresenter owner;
        public final HomePresenter outer;
        public final HomePresenter homePresenter;
        public final HomePresenter presenter;
        /** The grid again, as the chooser listeners name it. */
        public final HomePresenter adapter;
        public final ImageView image;
        public final TextView title;

        public EpisodeContext(HomePresenter presenter, View itemView) {
            super(itemView);
            this.owner = presenter;
            this.outer = presenter;
            this.homePresenter = presenter;
            this.presenter = presenter;
            this.adapter = presenter;
            this.image = itemView.findViewById(R.id.item_movie_image);
            this.title = itemView.findViewById(R.id.movietitle);
        }

        /** The app's player with a picked link of a latest episode (the chooser's direct play). */
        public void startPlayback(int index, LatestEpisodes episode, String url) {
            PlaybackLauncher.playInApp(presenter.context, url, episode);
        }

        /** Same as startPlayback (the player sheet's app-player button). */
        public void playEpisode(int index, LatestEpisodes episode, String url) {
            startPlayback(index, episode, url);
        }
    }
}
