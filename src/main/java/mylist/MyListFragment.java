/*
 * Shows the user's watchlist as tabs. With a server list (isOnline), the first tab is this
 * fragment's own RecyclerView, paged twelve titles at a time through a LiveData of PagedList;
 * otherwise, and for every other tab, a child fragment is put into my_list_kind. Each page or page
 * change goes through showItems, which drops anime and streaming entries into items, the list the
 * adapter reads. Removing a title calls the server and then reloads by invalidating the current
 * data source. keptTitles and allListed are static helpers that merge the device's favourites and
 * series into one title list.
 */
package mylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Series;
import com.elvatia.di.Injectable;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import api.MediaRepository;
import lists.ItemsFragment;
import app.media.paging2.MediaPageDataSourceFactory2;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import models.StatusResponse;
import ui.browse.AnimesFragment;
import ui.browse.StreamingFragment;

/**
 * My list (the watchlist), a tab per kind: films and series here, from the profile's list on the
 * server when favourites are kept online and a user is signed in, else those kept on this device
 * (lists.ItemsFragment, filled by the first commit's DataObserver list branch); anime (when enabled)
 * and live channels in the user's lists of ui.browse. A title opens its details screen; the server
 * list's remove button takes it off the list.
 */
public class MyListFragment extends Fragment implements Injectable {

    /**
     * Filled by MyListFragment_MembersInjector; onCreateView reads appSettings, so injection has
     * to happen before the view is built.
     */
    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public AppSettings appSettings;

    /**
     * The filtered rows the adapter binds; showItems replaces its whole content each time.
     */
    public final List<Media> items = new ArrayList<>();
    /**
     * Holds the removal requests; cleared in onDestroyView.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MyListAdapter adapter = new MyListAdapter();
    public TextView emptyView;
    /**
     * The server's list, paged by the current profile (MediaPageDataSource2, 12 a page); the last
     * row's bind asks for the pages after it.
     */
    public LiveData<PagedList<Media>> pagedList;
    /**
     * The latest PagedList from pagedList, or null until the first one arrives (always null
     * offline); used to ask for more pages and to invalidate on reload.
     */
    public PagedList<Media> pages;
    /**
     * Any change to the current PagedList re-filters all of it. It is added as a weak callback, so
     * this field's strong reference is what keeps it alive.
     */
    private final PagedList.Callback pageCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            showItems(pages);
        }

        @Override
        public void onInserted(int position, int count) {
            showItems(pages);
        }

        @Override
        public void onRemoved(int position, int count) {
            showItems(pages);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_list, container, false);
        RecyclerView list = view.findViewById(R.id.media_list);
        emptyView = view.findViewById(R.id.media_list_empty);
        emptyView.setText(R.string.my_list_empty);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        TabLayout kinds = view.findViewById(R.id.my_list_kinds);
        kinds.addTab(kinds.newTab().setText(R.string.my_list_titles));
        // The anime tab exists only when the setting is exactly 1. The titles tab has no tag, so
        // choosing it passes null to showKind.
        if (appSettings.getSettings().getAnimeEnabled() == 1) {
            kinds.addTab(kinds.newTab().setText(R.string.browse_animes).setTag(AnimesFragment.class));
        }
        kinds.addTab(kinds.newTab().setText(R.string.streaming_home).setTag(StreamingFragment.class));
        kinds.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tag means the titles tab.
                showKind((Class<? extends Fragment>) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // load starts paging only when isOnline; offline, onViewCreated puts the device-kept list
        // in place.
        load();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offline, the titles tab has to host ItemsFragment from the start; this runs here because
        // showKind needs requireView.
        if (!isOnline()) {
            showKind(null);
        }
    }

    /** The films and series here (no kind; those kept on this device in ItemsFragment), or the user's list of that kind. */
    public void showKind(@Nullable Class<? extends Fragment> kind) {
        // Null means this fragment's own list only while online; offline it becomes ItemsFragment.
        if (kind == null && !isOnline()) {
            kind = ItemsFragment.class;
        }
        // The own list shows only when no child fragment fills my_list_kind.
        requireView().findViewById(R.id.my_list_titles).setVisibility(kind == null ? View.VISIBLE : View.GONE);
        Fragment shown = getChildFragmentManager().findFragmentById(R.id.my_list_kind);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A kind replaces the child; null only removes the child shown, uncovering the list.
        if (kind != null) {
            transaction.replace(R.id.my_list_kind, kind, null);
        } else if (shown != null) {
            transaction.remove(shown);
        }
        transaction.commit();
    }

    public boolean isOnline() {
        // Both are needed: setting 1 with nobody signed in still counts as offline.
        return appSettings.getSettings().getFavoritesOnline() == 1 && PlaybackLauncher.getUserId(requireContext()) != null;
    }

    public void load() {
        if (isOnline()) {
            // The paged list is built once. Later calls (after a removal) invalidate the current
            // data source, so the LiveData builds a new PagedList that reaches showPages again;
            // before the first page arrives, a reload does nothing.
            if (pagedList == null) {
                pagedList = new LivePagedListBuilder<>(new MediaPageDataSourceFactory2(mediaRepository.api, appSettings), 12).build();
                pagedList.observe(this, this::showPages);
            } else if (pages != null) {
                pages.getDataSource().invalidate();
            }
        }
    }

    /** The films and series kept on this device, as they change (ItemsFragment's list). */
    public static Flowable<List<Media>> keptTitles(MediaRepository mediaRepository) {
        // combineLatest emits once both DAOs have emitted, then on each change of either; the
        // merged list is then filtered by titles.
        return Flowable.combineLatest(mediaRepository.favoritesDao.getFavorites(), mediaRepository.seriesDao.getAll(), MyListFragment::allListed)
                .map(MyListFragment::titles);
    }

    /** The series put on the list from their pages are kept in their own table (dao.SeriesDao). */
    public static List<Media> allListed(List<Media> favorites, List<Series> series) {
        // Copies the favourites so the DAO's list is not changed. Each series becomes a Media
        // typed "serie", which open and remove use to choose the series screen and the watchlist
        // endpoint.
        List<Media> all = new ArrayList<>(favorites);
        for (Series serie : series) {
            Media media = new Media();
            media.setId(serie.getId());
            media.setName(serie.getName());
            media.setPosterPath(serie.getPosterPath());
            media.setType("serie");
            all.add(media);
        }
        return all;
    }

    public void showPages(PagedList<Media> list) {
        pages = list;
        // Each new PagedList after an invalidation gets the callback too; a null snapshot means
        // only changes from now on are reported.
        list.addWeakCallback(null, pageCallback);
        showItems(list);
    }

    /** The films and series of a list; anime and live channels have their own tabs. */
    public static List<Media> titles(List<Media> media) {
        List<Media> titles = new ArrayList<>();
        if (media != null) {
            for (Media title : media) {
                // Entries with a null type are kept, as the literal's equals is called.
                if (!"anime".equals(title.getType()) && !"streaming".equals(title.getType())) {
                    titles.add(title);
                }
            }
        }
        return titles;
    }

    public void showItems(List<Media> media) {
        items.clear();
        items.addAll(titles(media));
        // If every loaded entry was filtered out, no last row is bound to ask for more, so the
        // next page is asked for here: a first page of 12 anime gives empty items and
        // loadAround(11).
        if (pages != null && items.isEmpty() && !pages.isEmpty()) {
            pages.loadAround(pages.size() - 1);
        }
        // The whole list is replaced, so no ranged notification fits.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void remove(Media media) {
        Observable<StatusResponse> request;
        // Series and films leave the list through different endpoints.
        if ("serie".equals(media.getType())) {
            request = mediaRepository.api.removeFromWatchlist(media.getId());
        } else {
            request = mediaRepository.api.deleteFavorite(media.getId());
        }
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> load(), error -> load()));
    }

    public void open(Media media) {
        // Both screens receive the Media under the "movie" extra.
        Intent intent = new Intent(requireContext(), "serie".equals(media.getType()) ? ValleVoActivity.class : MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so the composite still accepts requests if a new view is created.
        disposables.clear();
        super.onDestroyView();
    }

    public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Positions index the filtered items, not pages.
            Media media = items.get(position);
            // Falls back to the name, which is all the series built by allListed carry.
            holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            PlaybackLauncher.loadImage(holder.itemView.getContext(), media.getPosterPath(), holder.poster);
            holder.itemView.setOnClickListener(v -> open(media));
            holder.remove.setOnClickListener(v -> remove(media));
            // Binding the last row pages further. The position is in items, so the request uses
            // the last loaded index of pages: with 20 loaded, loadAround(19).
            if (pages != null && position == items.size() - 1) {
                pages.loadAround(pages.size() - 1);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView poster;
            public final TextView title;
            public final ImageView remove;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                poster = itemView.findViewById(R.id.media_row_poster);
                title = itemView.findViewById(R.id.media_row_title);
                remove = itemView.findViewById(R.id.media_row_remove);
            }
        }
    }
}
