/*
 * The constructor copies the title's stream links into the adapter's own list, and each bound row
 * shows one link's name. A tap on a row builds a player sheet dialog from PlaybackLauncher. The
 * sheet gets two listeners, each given the row's holder, the link URL and the dialog, so either
 * listener can act on that link and dismiss the sheet.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.streaming.DialogClickListener;
import com.elvatia.ui.streaming.StreamActionClickListener;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.settings.AppSettings;

/**
 * The stream links (servers) of one title, one row each with the server's name. A tap opens the
 * player chooser (dialog_bottom_stream): the app's player (StreamActionClickListener) or VLC and
 * the other players (DialogClickListener, default path) with the row's link.
 */
public class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.ViewHolder> {

    public final Context context;
    public final Media media;
    public final AppSettings appSettings;
    /**
     * This is the adapter's own list, filled once in the constructor. Later changes to the media's
     * video list are not seen here.
     */
    public final List<MediaSource> links = new ArrayList<>();

    public StreamingAdapter(Context context, Media media, AppSettings appSettings) {
        this.context = context;
        this.media = media;
        this.appSettings = appSettings;
        // A title with no video list gives zero rows.
        if (media.getVideos() != null) {
            links.addAll(media.getVideos());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only a view holder a way to reach this adapter's context, media
         * and settings.
         */
        public final StreamingAdapter outer = StreamingAdapter.this;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // text1 is the id of the single TextView in android.R.layout.simple_list_item_1, the
            // layout inflated below.
            name = itemView.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaSource source = links.get(position);
        holder.name.setText(source.getName());
        // The link's URL is captured when the row is bound and passed on to the sheet when the row
        // is tapped.
        holder.itemView.setOnClickListener(v -> showPlayers(holder, source.getUrl()));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    private void showPlayers(ViewHolder holder, String url) {
        Dialog dialog = PlaybackLauncher.playerSheet(context);
        // Neither the back key nor a touch outside closes the sheet. Both listeners are handed the
        // dialog so they can close it.
        dialog.setCancelable(false);
        PlaybackLauncher.showPlayerSheet(dialog, new DialogClickListener(holder, url, dialog, 2), null, null,
                new StreamActionClickListener(holder, url, dialog));
    }
}
