/*
 * Shows a list of Media items as rows with a poster, a name and a VIP mark. A tap on a row's
 * container opens the details screen through LatestStreamingClickListener. items and context are
 * public fields that callers set directly, and context must be set before the first bind, because
 * the colours and the VIP label are read from it.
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

import databinding.ItemStreamingBinding;

import java.util.List;

import app.ui.listeners.PlaybackLauncher;

public class LatestStreamingAdapter extends RecyclerView.Adapter<LatestStreamingAdapter.StreamingViewHolder> {

    public List<Media> items;
    public Context context;
    /**
     * Stays -1 only until the first bind; both colours are read from resources again on every
     * bind.
     */
    public int vipColor = -1;
    public int defaultColor = -1;

    public class StreamingViewHolder extends RecyclerView.ViewHolder {

        public final ItemStreamingBinding binding;

        public StreamingViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder, used by its click listener.
        LatestStreamingAdapter getParentAdapter() {
            return LatestStreamingAdapter.this;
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
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemStreamingBinding binding = ItemStreamingBinding.inflate(layoutInflater, parent, false);
        return new StreamingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {

        defaultColor = ContextCompat.getColor(context, R.color.white);
        vipColor = ContextCompat.getColor(context, R.color.red_A700);

        //Bind the item's image, name and VIP badge
        Media mediaItem = items.get(position);

        PlaybackLauncher.loadImage(context, mediaItem.getPosterPath(), holder.binding.avatar);
        // Only vip == 1 counts as VIP. A vip of 1 gives a red_A700 border and a visible "vip"
        // subtitle, while 0 or any other value gives a white border and a hidden, empty subtitle.
        int color = mediaItem.getVip() == 1 ? vipColor : defaultColor;
        holder.binding.avatar.setBorderColor(color);
        holder.binding.title.setText(mediaItem.getName());
        // A new listener is made on every bind and captures this position's item, so a recycled
        // holder opens what it shows now.
        holder.binding.container.setOnClickListener(new LatestStreamingClickListener(holder, mediaItem));
        holder.binding.subtitle.setText(mediaItem.getVip() == 1 ?  context.getString(R.string.vip) : "");
        holder.binding.subtitle.setVisibility(mediaItem.getVip() == 1 ? View.VISIBLE : View.GONE);
    }
}
