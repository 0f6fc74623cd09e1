/*
 * Maps a language id to a paged list of titles. Each call reads the API key from the current
 * settings and builds a new paged list through CountMapper.pagedList, passing the adapter's
 * imageConfig. Each page request calls the language endpoint with the id, key and page number.
 */
package app.ui.languages;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.MediaRepository;

import app.collections.CountMapper;

import com.elvatia.data.local.entity.Media;

/**
 * The languages dialog's switch: a language id (LanguagesAdapter.counterLiveData) becomes the
 * paged list of that language's titles, from languages/show/{id}/{code}.
 */
public final class LanguageMoviesMapper implements Function<String, LiveData<PagedList<Media>>> {

    public final LanguagesAdapter adapter;

    public LanguageMoviesMapper(LanguagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String languageId) {
        MediaRepository repository = adapter.imageLoader;
        // Read on every apply, so a key changed in settings is used for the next language chosen.
        String code = repository.settingsManager.getSettings().apiKey;
        return CountMapper.pagedList(page -> repository.mediaApi.getMediaByLanguage(languageId, code, page), adapter.imageConfig);
    }
}
