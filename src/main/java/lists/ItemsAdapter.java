/*
 * Binds Media entries to RecyclerView rows. onCreateViewHolder inflates item_media_row and caches
 * its three views in a ViewHolder. onBindViewHolder fills the title and poster through
 * CarouselAdapter and PlaybackLauncher and wires a tap to CarouselAdapter.openDetails. items and
 * activity are public fields that are read on every bind, so both must be set before rows are
 * drawn.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.episode.CarouselAdapter;
import app.ui.listeners.PlaybackLauncher;

/**
 * The rows of ItemsFragment's list (poster and title); a tap opens the title's details screen by its
 * type. DataObserver sets items and activity before each redraw.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {

    public List<Media> items = new ArrayList<>();
    public FragmentActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = items.get(position);
        holder.title.setText(CarouselAdapter.titleOf(media));
        PlaybackLauncher.loadImage(activity, media.getPosterPath(), holder.poster);
        // The row layout's remove button is hidden on every bind, so this adapter gives no way to
        // remove a row.
        holder.remove.setVisibility(View.GONE);
        // The lambda captures this position's media, so a recycled holder gets a new listener each
        // time it is bound.
        holder.itemView.setOnClickListener(v -> CarouselAdapter.openDetails(activity, media));
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows. onBindViewHolder never checks for null, but
        // RecyclerView does not bind rows when the count is zero.
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final ImageView remove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.media_row_poster);
            title = itemView.findViewById(R.id.media_row_title);
            remove = itemView.findViewById(R.id.media_row_remove);
        }
    }
}
