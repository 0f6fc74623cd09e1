package playeradapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the player's side panels: one text row per item; a tap on a row acts on the player
 * screen (play it, show it, apply it).
 */
public abstract class PlayerListAdapter<T> extends RecyclerView.Adapter<PlayerListAdapter.RowHolder> {

    public final List<T> items = new ArrayList<>();

    public EasyPlexMainPlayer player;

    /** Shows items on player's panel, replacing what it showed before. */
    public void setItems(EasyPlexMainPlayer player, List<T> items) {
        this.player = player;
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The text of item's row. */
    protected abstract String label(T item);

    /** What a tap on the row at position does. */
    protected abstract void onItemClick(T item, int position);

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(0xFFFFFFFF);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        T item = items.get(position);
        holder.text.setText(label(item));
        holder.text.setOnClickListener(v -> onItemClick(item, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
