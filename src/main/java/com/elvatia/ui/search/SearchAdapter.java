/*
 * Binds Media entries into poster, title and year rows. onCreateViewHolder records the parent's
 * context, which onBindViewHolder then uses to load the poster through PlaybackLauncher. Each
 * row's click goes to a NavigationClickListener built with the holder and its Media.
 */
package com.elvatia.ui.search;

import android.app.Activity;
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

import java.util.List;

import app.listeners.NavigationClickListener;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;

/**
 * The discover screen's title rows (search results and the suggested titles): poster, title and
 * year; a tap opens the title's details screen (NavigationClickListener type 1). The screen sets
 * items, activity and settings before notifyDataSetChanged.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    public List<Media> items;
    public Activity activity;
    public AppSettings settings;
    /** The rows' context (the list's), used to start the details screens. */
    public Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is overwritten for every new view holder; with a single list, every holder's parent
        // gives the same context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = items.get(position);
        // A null entry is not bound.
        if (media == null) {
            return;
        }
        PlaybackLauncher.loadImage(context, media.getPosterPath(), holder.poster);
        // Only the type "movie" shows getTitle; every other type, null included, shows getName.
        holder.title.setText("movie".equals(media.getType()) ? media.getTitle() : media.getName());
        holder.year.setText(media.getReleaseDate());
        holder.itemView.setOnClickListener(new NavigationClickListener(1, holder, media));
    }

    @Override
    public int getItemCount() {
        // items may be null until the screen sets it, and the list then shows no rows.
        return items != null ? items.size() : 0;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SearchAdapter adapter;
        public final ImageView poster;
        public final TextView title;
        public final TextView year;

        /**
         * The holder keeps its adapter along with the three views, which are looked up once when
         * the row is created.
         */
        public ViewHolder(SearchAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.poster = itemView.findViewById(R.id.poster);
            this.title = itemView.findViewById(R.id.title);
            this.year = itemView.findViewById(R.id.year);
        }
    }
}
