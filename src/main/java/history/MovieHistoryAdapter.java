/*
 * Binds stored Series into item_history rows, and each bind sets the poster, the title and two
 * click listeners. A row tap asks the API's getValleVo for the series id, with the settings' API
 * key, and opens ValleVoActivity with the answer as the "movie" extra. Every request goes into one
 * CompositeDisposable, which RemoveFromHistoryListener also fills.
 */
package history;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Series;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.List;

import api.MediaRepository;
import app.ui.listeners.PlaybackLauncher;
import home.DialogClickListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The series kept in the user's lists (item_history rows, like ui.browse.AnimeAdapter for animes):
 * a tap opens the series screen, the remove button asks before deleting the series from the lists.
 * context and series must be set before rows are bound.
 */
public final class MovieHistoryAdapter extends RecyclerView.Adapter<MovieHistoryAdapter.HistoryViewHolder> {
    public final MediaRepository repository;
    public List<Series> series;
    public Context context;
    /**
     * Holds each row-tap fetch and, reached through HistoryViewHolder.adapter, each delete;
     * disposing it stops those still running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MovieHistoryAdapter(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before series is assigned.
        return series != null ? series.size() : 0;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Series item = series.get(position);
        PlaybackLauncher.loadImage(context, item.getPosterPath(), holder.poster);
        holder.title.setText(item.getName());
        // Hidden on every bind, so a recycled row never shows it.
        holder.resumeLayout.setVisibility(View.GONE);
        // Each bind replaces the previous listener. The fetch runs on the IO scheduler and its
        // answer is handled on the main thread; a failed fetch is only logged and opens nothing.
        holder.root.setOnClickListener(v -> disposables.add(repository.mediaApi
                .getValleVo(item.getId(), repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> {
                    // Uses the adapter's context field, not the clicked view's, so that field must
                    // still be set when the tap arrives.
                    Intent intent = new Intent(context, ValleVoActivity.class);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                }, Timber::e)));
        // RemoveFromHistoryListener reads adapter.repository and adapter.disposables from this
        // holder once the dialog's delete button is pressed.
        holder.remove.setOnClickListener(new DialogClickListener(2, holder, item));
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final MovieHistoryAdapter adapter;
        public final View root;
        public final ImageView poster;
        public final View resumeLayout;
        public final TextView title;
        public final View remove;

        /**
         * Each view is looked up once per holder, so binding does no findViewById.
         */
        public HistoryViewHolder(MovieHistoryAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.root = itemView.findViewById(R.id.history_root);
            this.poster = itemView.findViewById(R.id.poster_image);
            this.resumeLayout = itemView.findViewById(R.id.resume_layout);
            this.title = itemView.findViewById(R.id.history_title);
            this.remove = itemView.findViewById(R.id.history_remove);
        }
    }
}
