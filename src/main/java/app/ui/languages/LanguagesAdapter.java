/*
 * Shows languages as rows with a logo and a name, and opens a movies dialog when a row is clicked.
 * The adapter holds the state every row's dialog shares: the context, a paging configuration, the
 * movies adapter and a live-data id that picks which movies load. Callers assign the context and
 * list directly. View holders reach this state through their outer field, so binding and click
 * handling read it as it stands when they run.
 */
package app.ui.languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.episode.ContentRepository;
import app.player.binding.RowLanguageBinding;
import app.ui.listeners.PlaybackLauncher;

import api.MediaRepository;

import com.elvatia.R;
import com.elvatia.data.model.languages.Languages;
import com.elvatia.util.GridItemImageView;

import java.util.List;

public final class LanguagesAdapter extends RecyclerView.Adapter {
    public final MediaRepository imageLoader;
    public final ContentRepository listener;
    /**
     * Must be set before rows bind or are clicked. It loads logos, builds dialogs and grids, and
     * is cast to BaseActivity to serve as the lifecycle owner.
     */
    public Context context;
    /**
     * Null counts as empty: getItemCount returns 0, so no row binds before a list is assigned.
     */
    public List<Languages> languageList;
    /**
     * Built once per adapter with pages of 12 items, 12 prefetched ahead, an initial load hint of
     * 12 and no placeholders.
     */
    public final PagedList.Config imageConfig;
    /**
     * Holds the last clicked language id as a string; every row's click listener writes to this
     * one instance.
     */
    public final MutableLiveData<String> counterLiveData = new MutableLiveData<>();

    public LanguagesAdapter(MediaRepository imageLoader, ContentRepository listener) {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        imageConfig = builder.build();
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List<Languages> list = this.languageList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LanguagesAdapter adapter = viewHolder.outer;
        Languages languages = adapter.languageList.get(position);
        String title;
        // Rows without a name fall back to lang; for example, a null name with lang "fr" shows
        // "fr".
        if (languages.getName() == null) {
            title = languages.getLang();
        } else {
            title = languages.getName();
        }
        Context context = adapter.context;
        RowLanguageBinding binding = viewHolder.binding;
        GridItemImageView imageView = binding.logo;
        PlaybackLauncher.loadImage(context, languages.getLogo(), imageView);
        binding.name.setText(title);
        // A fresh listener is set on each bind, so a recycled row never keeps the previous
        // language's click target.
        LanguageItemClickListener clickListener = new LanguageItemClickListener(viewHolder, title, languages);
        binding.container.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingVersion = RowLanguageBinding.BINDING_VERSION;
        // attachToParent is false because RecyclerView adds the row itself; a null binding
        // component means the default one is used.
        RowLanguageBinding binding = (RowLanguageBinding) DataBindingUtil.inflate(inflater, R.layout.row_language, parent, false, null);
        return new LanguageViewHolder(binding);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final RowLanguageBinding binding;
        // Enclosing adapter, read by the click listener and the observer.
        public final LanguagesAdapter outer = LanguagesAdapter.this;

        public LanguageViewHolder(@NonNull RowLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
