package app.browse;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.genres.GenresByID;

import api.MediaRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The browse tabs' lists: the genres of the genre picker, the picked genre's id (GenreMediaFunction
 * turns it into that genre's titles), and the five category lists of the movies and anime tabs
 * (latest, popular, recommended, new releases, pinned), each of its tab's kind alone, all paged 12
 * a page.
 */
public class BrowseViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final PagedList.Config pagingConfig;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    /** The networks of the networks tab's picker (GenresByID.getNetworks) and the picked one's id. */
    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();
    public final MutableLiveData<String> selectedNetworkId = new MutableLiveData<>();

    public final LiveData<PagedList<Media>> firstMovieList;
    public final LiveData<PagedList<Media>> secondMovieList;
    public final LiveData<PagedList<Media>> thirdMovieList;
    public final LiveData<PagedList<Media>> fourthMovieList;
    public final LiveData<PagedList<Media>> fifthMovieList;
    public final LiveData<PagedList<Media>> firstAnimeList;
    public final LiveData<PagedList<Media>> secondAnimeList;
    public final LiveData<PagedList<Media>> thirdAnimeList;
    public final LiveData<PagedList<Media>> fourthAnimeList;
    public final LiveData<PagedList<Media>> fifthAnimeList;

    public BrowseViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
        this.pagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
        // A LivePagedListBuilder list loads nothing until a tab observes it.
        firstMovieList = pagedList(new media.MediaDataSourceFactory(mediaRepository.mediaApi, mediaRepository.settingsManager));
        secondMovieList = pagedList(new media.MediaDataSourceFactory2(mediaRepository.mediaApi, mediaRepository.settingsManager));
        thirdMovieList = pagedList(new media.MediaDataSourceFactory4(mediaRepository.mediaApi, mediaRepository.settingsManager));
        fourthMovieList = pagedList(new app.paging3.MediaPageDataSourceFactory("newmovies", mediaRepository.settingsManager));
        fifthMovieList = pagedList(new app.paging3.MediaPageDataSourceFactory("pinnedmovies", mediaRepository.settingsManager));
        // The anime tab's lists hold anime alone, as the home screen's Animes button's list.
        firstAnimeList = pagedList(new app.paging3.MediaPageDataSourceFactory("latestanimes", mediaRepository.settingsManager));
        secondAnimeList = pagedList(new app.paging3.MediaPageDataSourceFactory("popularanimes", mediaRepository.settingsManager));
        thirdAnimeList = pagedList(new app.paging3.MediaPageDataSourceFactory("recommendedanimes", mediaRepository.settingsManager));
        fourthAnimeList = pagedList(new app.paging3.MediaPageDataSourceFactory("newanimes", mediaRepository.settingsManager));
        fifthAnimeList = pagedList(new app.paging3.MediaPageDataSourceFactory("pinnedanimes", mediaRepository.settingsManager));
    }

    public LiveData<PagedList<Media>> pagedList(DataSource.Factory factory) {
        return new LivePagedListBuilder<Integer, Media>(factory, pagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }

    /** Loads the genres into {@link #genres}. */
    public void loadGenres() {
        compositeDisposable.add(mediaRepository.mediaApi.getGenres(mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::setValue, this::handleError));
    }

    /** Loads the networks into {@link #networks} (networks/list/{code}). */
    public void loadNetworks() {
        compositeDisposable.add(mediaRepository.mediaApi.getNetworks(mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networks::setValue, this::handleError));
    }

    public void handleError(Throwable throwable) {
        Timber.e(throwable, "In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
