/*
 * Displays a paged grid of titles. List screens hand a PagedList to submitData, and the paging
 * library diffs it with DIFF_CALLBACK. Each loaded title is bound into an item_genre cell with a
 * poster, a name, an optional subtitle and a type label. The application context injected at
 * construction loads every poster. Each cell's tap goes to a MediaActionClickListener2 built with
 * this adapter, the title and 2. Positions not yet loaded give a blank cell with no tap.
 */
package app.episode;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import javax.inject.Inject;

import app.ads.MediaActionClickListener2;
import app.ui.listeners.PlaybackLauncher;

/**
 * Paged grid of titles that the app's list dialogs (genre, language, network and collection lists)
 * submit their PagedList to. A tap opens the title's details screen (MediaActionClickListener2: film,
 * series or anime), from the application context, as the listener expects.
 */
public class ContentRepository extends PagedListAdapter<Media, ContentRepository.ItemViewHolder> {

    public final Context context;

    @Inject
    public ContentRepository(Application context) {
        // DIFF_CALLBACK is static, so it is set up when the class loads, before this constructor
        // ever runs.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /** The home genre dialog's name for submitList. */
    public void submitData(androidx.paging.PagedList<Media> list) {
        submitList(list);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        // This is a placeholder that is not loaded yet. Every field is cleared and the tap is
        // removed, so a recycled cell shows no earlier title and cannot open it.
        if (media == null) {
            holder.poster.setImageDrawable(null);
            holder.title.setText(null);
            holder.subtitle.setVisibility(View.GONE);
            holder.type.setText(null);
            holder.rootLayout.setOnClickListener(null);
            return;
        }
        PlaybackLauncher.loadImage(context, media.getPosterPath(), holder.poster);
        // Films show their title and every other type shows its name. The literal comes first, so
        // a null type also falls through to the name.
        holder.title.setText("movie".equals(media.getType()) ? media.getTitle() : media.getName());
        if (media.getSubtitle() != null) {
            holder.subtitle.setText(media.getSubtitle());
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            // The view is hidden rather than emptied, so a recycled cell's old subtitle text never
            // stays visible.
            holder.subtitle.setVisibility(View.GONE);
        }
        holder.type.setText(media.getTypeLabel());
        holder.rootLayout.setOnClickListener(new MediaActionClickListener2(this, media, 2));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rootLayout;
        public final ImageView poster;
        public final TextView title;
        public final TextView subtitle;
        public final TextView type;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootLayout = itemView.findViewById(R.id.rootLayout);
            this.poster = itemView.findViewById(R.id.item_movie_image);
            this.title = itemView.findViewById(R.id.movietitle);
            this.subtitle = itemView.findViewById(R.id.substitle);
            this.type = itemView.findViewById(R.id.type);
        }
    }

    /** Same title (by id) and same contents (equals). */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Matching ids mean the same title, so a changed title keeps its cell instead of being
            // removed and inserted.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Media.equals decides whether a kept cell has to be rebound with the new contents.
            return oldItem.equals(newItem);
        }
    };
}
