package ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;

import java.util.List;

import api.MediaRepository;
import app.ads.ActionClickListener;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The anime favourites kept on this device (table animes), my list's anime tab (rows of
 * item_history). A row opens the anime's details (app.ads.ActionClickListener kind 2: loaded from
 * the backend, then AnimeOpenListener); its remove button asks to remove it (DialogClickListener
 * selector 0). AnimeListObserver sets animes and context. Other name: medialist.AnimeListAdapter.
 */
public final class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeViewHolder> {
    public final MediaRepository repository;
    public List<Animes> animes;
    public Context context;
    /** The history removals started from this list's rows. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AnimeAdapter(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return animes != null ? animes.size() : 0;
    }

    @NonNull
    @Override
    public AnimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new AnimeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeViewHolder holder, int position) {
        Animes anime = animes.get(position);
        PlaybackLauncher.loadImage(context, anime.getPosterPath(), holder.poster);
        holder.title.setText(anime.getName());
        holder.resumeLayout.setVisibility(View.GONE);
        holder.root.setOnClickListener(new ActionClickListener(2, holder, anime));
        holder.remove.setOnClickListener(new DialogClickListener(0, holder, anime));
    }

    public static final class AnimeViewHolder extends RecyclerView.ViewHolder {
        /** The adapter (two names: ActionClickListener kind 2 reads owner). */
        public final AnimeAdapter adapter, owner;
        public final View root;
        public final ImageView poster;
        public final View resumeLayout;
        public final TextView title;
        public final View remove;

        public AnimeViewHolder(AnimeAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = this.owner = adapter;
            this.root = itemView.findViewById(R.id.history_root);
            this.poster = itemView.findViewById(R.id.poster_image);
            this.resumeLayout = itemView.findViewById(R.id.resume_layout);
            this.title = itemView.findViewById(R.id.history_title);
            this.remove = itemView.findViewById(R.id.history_remove);
        }
    }
}
