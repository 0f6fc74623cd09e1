/*
 * Shows a paged grid of Media, each cell with a poster, a name, a VIP border and a VIP subtitle,
 * and opens an item through GenresItemClickListener. Pages arrive through submitItems.
 * DIFF_CALLBACK lets the paging differ treat items with equal getId() as the same cell and rebind
 * only those whose equals() result changed.
 */
package com.elvatia.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import app.player.binding.ProfileItemBinding;

import app.ui.listeners.PlaybackLauncher;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

public class StreamingGenresAdapter extends PagedListAdapter<Media, StreamingGenresAdapter.ItemViewHolder> {

    /**
     * Stateless, so one static instance serves every adapter; two Media with the same id but
     * different fields count as one item with changed contents, which rebinds that cell in place.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    /**
     * context is used for colours, the VIP label and image loads in onBindViewHolder, while row
     * inflation uses the parent view's context.
     */
    public StreamingGenresAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /** The one item type of this grid. */
        public static final int VIEW_TYPE = 0;
        /** The adapter that made this holder (its context opens the details). */
        public final StreamingGenresAdapter adapter = StreamingGenresAdapter.this;
        public final ProfileItemBinding binding;

        public ItemViewHolder(@NonNull ProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public int vipColor = -1;
    public int defaultColor = -1;

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ProfileItemBinding binding = ProfileItemBinding.inflate(layoutInflater, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // getItem also tells the paged list which position was reached, which is what makes it
        // load further pages as the user scrolls.
        Media media = getItem(position);

        defaultColor = ContextCompat.getColor(context, R.color.white);
        vipColor = ContextCompat.getColor(context, R.color.red_A700);

        PlaybackLauncher.loadImage(
                context, media.getPosterPath(), holder.binding.avatar);
        // Only vip == 1 gives the red_A700 border and a visible vip label; any other value gives
        // white and a hidden, empty label.
        int color = media.getVip() == 1 ? vipColor : defaultColor;
        holder.binding.avatar.setBorderColor(color);
        holder.binding.title.setText(media.getName());
        holder.binding.container.setOnClickListener(new GenresItemClickListener(holder, media));
        holder.binding.subtitle.setText(media.getVip() == 1 ? context.getString(R.string.vip) : "");
        holder.binding.subtitle.setVisibility(media.getVip() == 1 ? View.VISIBLE : View.GONE);
    }

    /** Shows a page list of channels (the same as submitList). */
    public void submitItems(androidx.paging.PagedList<Media> items) {
        submitList(items);
    }
}
