/*
 * Binds a list of MediaCollection items to grid rows, each showing a cover loaded by Glide and the
 * collection name split into one word per line. Each row gets a mode-0 CollectionClickListener.
 * The adapter also holds state that the click path reuses: the shared countText LiveData that
 * receives the tapped collection's id, a paging config, and two repositories. contentRepository is
 * the PagedListAdapter that CollectionsObserver later installs in the dialog. context and items
 * are public and set from outside, and a null items list shows as empty.
 */
package app.collections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import api.MediaRepository;

import binding.RowCollectionBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.episode.ContentRepository;
import androidx.paging.PagedList;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;
import com.elvatia.R;
import com.elvatia.data.model.collections.MediaCollection;

import java.util.List;

public final class CollectionsAdapter extends RecyclerView.Adapter {


    /**
     * Shared by all rows: each tap writes the tapped collection's id here, and the open dialog
     * observes it through switchMap.
     */
    public final MutableLiveData<String> countText = new MutableLiveData<>();
    /**
     * Pages hold 12 items, with no placeholders, a prefetch distance of 12 and a first load of 12.
     */
    public final PagedList.Config pageConfig;
    public final MediaRepository mediaRepository;
    public final ContentRepository contentRepository;
    /**
     * Used for Glide, the dialog and the grid layout manager; the click dialog casts it to
     * BaseActivity, so it must be one.
     */
    public Context context;
    public List<MediaCollection> items;

    public CollectionsAdapter(final MediaRepository mediaRepository,
                              final ContentRepository contentRepository) {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pageConfig = builder.build();
        this.mediaRepository = mediaRepository;
        this.contentRepository = contentRepository;
    }


    @Override
    public int getItemCount() {
        List<MediaCollection> list = this.items;

        // A null list counts as empty instead of failing.
        return list != null ? list.size() : 0;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder item, int position) {
        final CollectionsAdapter.CollectionViewHolder holder = (CollectionsAdapter.CollectionViewHolder) item;

        CollectionsAdapter adapter =  holder.adapter;

        // The holder's adapter is always this adapter, because the holder is an inner class
        // created by onCreateViewHolder.
        final MediaCollection media = adapter.items.get(position);

        Glide.with(adapter.context)
                .asDrawable().load(media.getPosterPath()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.binding.cover);


        final TextView title = holder.binding.title;
        final String name = media.getName();
        // Each run of whitespace becomes a line break, so "The Dark Knight" shows as three lines,
        // and trim drops the trailing newline; a null or empty name gives an empty title.
        if (name != null && !name.isEmpty()) {
            final String[] var = name.split("\\s+");
            final StringBuilder sb = new StringBuilder();
            for (final String word : var) {
                sb.append(word);
                sb.append("\n");
            }
            title.setText((CharSequence) sb.toString().trim());
        } else {
            title.setText((CharSequence) "");
        }

        final String withWordList = media.getName();



        // Mode 0, with the collection as extra, the holder as target and the name as the dialog
        // title.
        holder.binding.container.setOnClickListener(new CollectionClickListener(0, media, holder, withWordList));
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowCollectionBinding binding = (RowCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.row_collection, parent, false, null);
        return new CollectionsAdapter.CollectionViewHolder(binding);
    }


    public final class CollectionViewHolder extends RecyclerView.ViewHolder {

        public final RowCollectionBinding binding;
        // owning adapter, used by the click listener and the observer
        public final CollectionsAdapter adapter = CollectionsAdapter.this;

        public CollectionViewHolder(@NonNull RowCollectionBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
