/*
 * Shows a horizontal row of titles as poster cells. setItems swaps in a new list and redraws every
 * cell. onCreateViewHolder inflates item_genre and keeps the first parent's context.
 * onBindViewHolder loads the poster with that context, sets the text from CarouselAdapter.titleOf
 * and makes a tap open the title's details.
 */
package app.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.PlaybackLauncher;

/**
 * What the home screen's title rows (SectionAdapter, adapters.ClickDispatcher, catalog.GenresListAdapter)
 * share: the titles, one poster cell each, and a tap that opens the title's details screen.
 * (app.listeners.NavigationClickListener and app.ui.actions.MediaActionClickListener name it too.)
 */
public class CarouselRowAdapter extends RecyclerView.Adapter<CarouselRowAdapter.ItemHolder> {

    public List<Media> items = new ArrayList<>();
    public Context context;

    /** Replaces the row's titles. */
    public void setItems(List<Media> items) {
        // Keeps the given list itself rather than a copy. A null list is allowed: getItemCount
        // then reports zero cells, so onBindViewHolder is never reached.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            // Only the first parent's context is kept, unless one was set before. Every later bind
            // uses it to load posters.
            context = parent.getContext();
        }
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Media media = items.get(position);
        PlaybackLauncher.loadImage(context, media.getPosterPath(), holder.image);
        holder.title.setText(CarouselAdapter.titleOf(media));
        // The tap uses the clicked view's own context, not the stored field.
        holder.itemView.setOnClickListener(view -> CarouselAdapter.openDetails(view.getContext(), media));
    }

    /** One poster cell. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.item_movie_image);
            this.title = itemView.findViewById(R.id.movietitle);
        }
    }
}
