/*
 * Combines a MediaRepository and a ContentRepository from the injected providers into a new
 * LanguagesAdapter on each call.
 */
package app.di;

import api.MediaRepository;
import app.episode.ContentRepository;
import app.ui.languages.LanguagesAdapter;
import javax.inject.Provider;

public final class UseCaseProvider implements Provider {
    public final Provider<MediaRepository> firstProvider;
    public final AppModule module;
    public final Provider<ContentRepository> secondProvider;

    public UseCaseProvider(AppModule appModule, Provider<MediaRepository> sourceProvider, Provider<ContentRepository> sourceProvider2) {
        this.module = appModule;
        this.firstProvider = sourceProvider;
        this.secondProvider = sourceProvider2;
    }

    @Override
    public final Object get() {
        // The MediaRepository is fetched before the ContentRepository, and both before the module
        // null check. Their providers therefore run in that order even if the module is null.
        MediaRepository mediaRepository = this.firstProvider.get();
        ContentRepository contentRepository = this.secondProvider.get();

        this.module.getClass();

        return new LanguagesAdapter(mediaRepository, contentRepository);
    }
}
