/*
 * RecyclerView adapter that shows Stream items as data-bound cards, each with a title, an image, a
 * row click and a more button. streams and context are mutable fields assigned from outside, and a
 * null list shows zero rows. The same MediaRepository and AppSettings instances sit under several
 * field names. Each holder carries an owner reference back to the adapter.
 */
package ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import api.MediaRepository;
import app.ads.ClickHandler;
import app.ads.StreamActionClickListener;
import app.player.binding.ItemShowStreamingHomeBinding;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;

import com.ironsource.wu_2;
import com.elvatia.R;
import com.elvatia.data.local.entity.Stream;

import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.StreamViewHolder> {
     /**
      * Collects subscriptions made on behalf of this adapter; nothing in this class adds to it or
      * clears it.
      */
     public final CompositeDisposable disposables = new CompositeDisposable();
    public List<Stream> streams;
    public final MediaRepository viewModel;
    public final AppSettings listener;
    /** viewModel and listener under the names StreamActionClickListener and ClickHandler read. */
    public final MediaRepository mediaRepository;
    public final AppSettings settingsManager;
    public final AppSettings authManager;

      /**
       * Must be assigned before rows bind, because onBindViewHolder passes it to PlaybackLauncher
       * for image loading.
       */
      public
    Context context;

    public StreamAdapter(
            MediaRepository viewModel,
             // Pass the viewModel
            AppSettings listener
    ) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.mediaRepository = viewModel;
        this.settingsManager = listener;
        this.authManager = listener;
    }

     @Override
     public int getItemCount() {
        // A null list counts as empty, for example before data arrives, so the RecyclerView asks
        // for no rows.
        return streams != null ? streams.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        // No null check is needed here: RecyclerView binds only positions below getItemCount,
        // which is zero when streams is null.
        Stream stream = streams.get(position);
        ItemShowStreamingHomeBinding itemBinding = holder.binding;


        itemBinding.title.setText(stream.getTitle());
        // New listeners are created on every bind, so a recycled row always refers to the Stream
        // now at its position.
        itemBinding.rootLayout.setOnClickListener(new ClickHandler(0, holder, stream));
        itemBinding.moreButton.setOnClickListener(new StreamActionClickListener(holder, stream, 2));

        PlaybackLauncher.loadImage(context, stream.getImageUrl(), itemBinding.image);

    }

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; the final null
        // passes no DataBindingComponent.
        ItemShowStreamingHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_show_streaming_home,
                parent, false, null);
        return new StreamViewHolder(binding);
    }

 
     public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowStreamingHomeBinding binding;
        /**
         * Gives listeners that receive only the holder a way to reach the enclosing adapter's
         * fields.
         */
        public final StreamAdapter owner = StreamAdapter.this;

        public StreamViewHolder(@NonNull ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
