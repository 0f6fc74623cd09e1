package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.SubtitleDownloadListener;
import app.subtitles.SubtitleTrack;

/**
 * The subtitle tracks of a stream link (one text row each); the observers of the link replace
 * items, listener (the player the tracks are shown on) and context. A tap shows the track on the
 * player (a zipped one is downloaded and unzipped first).
 */
public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.Holder> {

    public List<SubtitleTrack> items = new ArrayList<>();
    public EasyPlexMainPlayer listener;
    public Context context;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(24, 16, 24, 16);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SubtitleTrack track = items.get(position);
        String label = track.getLabel() != null ? track.getLabel() : track.getLang();
        holder.text.setText(label);
        holder.text.setOnClickListener(view -> {
            if (listener != null) {
                SubtitleDownloadListener.apply(listener, track, label);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
