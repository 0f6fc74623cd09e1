/*
 * Shows a paged list of Media as rows with a poster, a name and a VIP border, and opens an item
 * through GenresHomeItemClickListener. It uses the same scheme as the genres grid: same item by
 * getId(), same contents by equals(). It takes a FragmentActivity as its context and sets no VIP
 * subtitle.
 */
package com.elvatia.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import databinding.ItemStreamingBinding;

import app.ui.listeners.PlaybackLauncher;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

public class StreamingGenresHomeAdapter extends PagedListAdapter<Media, StreamingGenresHomeAdapter.ItemViewHolder> {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    /**
     * The activity is kept as the context for colours and image loads for the adapter's whole
     * life.
     */
    public StreamingGenresHomeAdapter(FragmentActivity activity) {
        super(DIFF_CALLBACK);
        this.context = activity;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /** The one item type of this grid. */
        public static final int VIEW_TYPE = 0;
        /** The adapter that made this holder (its context opens the details). */
        public final StreamingGenresHomeAdapter adapter = StreamingGenresHomeAdapter.this;
        public final ItemStreamingBinding binding;

        public ItemViewHolder(@NonNull ItemStreamingBinding binding) {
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
        ItemStreamingBinding binding = ItemStreamingBinding.inflate(layoutInflater, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // getItem also tells the paged list which position was reached, so binding near the end of
        // what is loaded triggers the next page.
        Media media = getItem(position);

        PlaybackLauncher.loadImage(
                context, media.getPosterPath(), holder.binding.avatar);
        // Read again on every bind; the -1 defaults only hold before the first bind.
        defaultColor = ContextCompat.getColor(context, R.color.white);
        vipColor = ContextCompat.getColor(context, R.color.red_A700);
        // vip == 1 picks red_A700; 0 or any other value picks white.
        int color = media.getVip() == 1 ? vipColor : defaultColor;
        holder.binding.avatar.setBorderColor(color);
        holder.binding.title.setText(media.getName());

        holder.binding.container.setOnClickListener(new GenresHomeItemClickListener(holder, media));
    }
}
