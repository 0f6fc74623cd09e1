package app.ui.details;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import api.MediaRepository;
import app.playlist.MediaItem2;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.MediaListResponse;
import playlist.ItemGroup;
import timber.log.Timber;

/**
 * The live channels' playlist (opened from the live tab): the backend's channels in groups by
 * genre, each group a row of its channels (GroupAdapter, PlaylistAdapter: a tap plays the
 * channel), and a search field whose text keeps only the channels whose name holds it
 * (SearchTextWatcher refills filteredGroups on each edit and notifies groupAdapter).
 */
public final class PlaylistScreen extends AppCompatActivity {

    @Inject
    public AppSettings prefs;
    @Inject
    public ConfigProvider listState;
    @Inject
    public AdConfig2 router;
    @Inject
    public MediaRepository mediaRepository;

    public final ArrayList<ItemGroup> allGroups = new ArrayList<>();
    public final ArrayList<ItemGroup> filteredGroups = new ArrayList<>();
    public final GroupAdapter groupAdapter = new GroupAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The search field's text, as last typed. */
    public String query = "";
    public EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        groupAdapter.context = this;
        groupAdapter.groups = filteredGroups;
        groupAdapter.prefs = prefs;
        groupAdapter.listState = listState;
        groupAdapter.router = router;
        RecyclerView groups = findViewById(R.id.playlist_groups);
        groups.setLayoutManager(new LinearLayoutManager(this));
        groups.setAdapter(groupAdapter);
        searchInput = findViewById(R.id.playlist_search);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        disposables.add(Observable.fromCallable(this::channelGroups)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setGroups, error -> Timber.e(error, "In onError()%s", error.getMessage())));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The channels of every page of the backend's live list, grouped by their first genre. */
    public List<ItemGroup> channelGroups() throws java.io.IOException {
        Map<String, ItemGroup> groups = new LinkedHashMap<>();
        MediaListResponse page;
        int number = 0;
        do {
            page = mediaRepository.mediaApi.getMediaPage("streaming", prefs.getUser().token, ++number).execute().body();
            for (Media channel : page.getData()) {
                String genre = channel.getGenres() == null || channel.getGenres().isEmpty() ? "" : channel.getGenres().get(0).getName();
                MediaItem2 item = new MediaItem2();
                item.title = channel.getName();
                item.url = channel.getLink();
                item.imageUrl = channel.getPosterPath();
                groups.computeIfAbsent(genre, ItemGroup::new).items.add(item);
            }
        } while (number < page.getTotalPages());
        return new ArrayList<>(groups.values());
    }

    /** The playlist's groups (all shown until a query is typed). */
    public void setGroups(List<ItemGroup> groups) {
        allGroups.clear();
        allGroups.addAll(groups);
        filteredGroups.clear();
        filteredGroups.addAll(groups);
        groupAdapter.notifyDataSetChanged();
    }

    public void onSearchQueryChanged(String query) {
        this.query = query;
    }
}
