/*
 * Shows related Media items as rows with a poster, a name and a border colour that marks VIP
 * items. A tap replaces the current details screen through RelatedStreamingClickListener. Unlike
 * the latest-items adapter it sets no subtitle, and the click gets the row view's context rather
 * than the adapter's field.
 */
package com.elvatia.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import databinding.ItemStreamingBinding;

import java.util.List;

import app.ui.listeners.PlaybackLauncher;

public class RelatedstreamingAdapter extends RecyclerView.Adapter<RelatedstreamingAdapter.StreamingViewHolder> {

    public List<Media> items;
    public Context context;

    public int vipColor = -1;
    public int defaultColor = -1;

    public class StreamingViewHolder extends RecyclerView.ViewHolder {

        public final ItemStreamingBinding binding;

        public StreamingViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public final int getItemCount() {
        // A null list counts as empty, so nothing shows until items is set.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public final StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding binding = ItemStreamingBinding.inflate(layoutInflater, parent, false);
        return new StreamingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        //Bind the item's image and name
        Media mediaItem = items.get(position);

        // The listener casts its context to Activity, so it receives the context the row was
        // inflated with, taken from the parent view.
        Context viewContext = holder.binding.avatar.getContext();

        PlaybackLauncher.loadImage(
                context, mediaItem.getPosterPath(), holder.binding.avatar);
        defaultColor = ContextCompat.getColor(context, R.color.white);
        vipColor = ContextCompat.getColor(context, R.color.red_A700);
        // Only vip == 1 gives the red_A700 border; any other value gives white, and both colours
        // are read again on each bind.
        holder.binding.avatar.setBorderColor(mediaItem.getVip() == 1 ? vipColor : defaultColor);
        holder.binding.title.setText(mediaItem.getName());
        holder.binding.container.setOnClickListener(new RelatedStreamingClickListener(viewContext, mediaItem));

    }
}
