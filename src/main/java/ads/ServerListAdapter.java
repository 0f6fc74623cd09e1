package ads;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.ads.MediaSourceAdapter;
import app.model.MediaSource;
import app.settings.AppSettings;

/**
 * The player's list of the playing title's servers (LiveDataObserver2 kind 0 sets servers,
 * settings, player and activityReference): one row per server; a tap plays that server's link in
 * the player in place of the current one.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.Holder> {

    public List<MediaSource> servers = new ArrayList<>();
    public AppSettings settings;
    public EasyPlexMainPlayer player;
    public EasyPlexMainPlayer activityReference;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(24, 16, 24, 16);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MediaSource source = servers.get(position);
        holder.text.setText(source.getServer());
        holder.text.setOnClickListener(view -> {
            if (activityReference != null) {
                MediaSourceAdapter.playSource(activityReference, source);
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers == null ? 0 : servers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
