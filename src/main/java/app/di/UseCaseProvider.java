package app.di;

import api.MediaRepository;
import app.episode.ContentRepository;
import app.ui.languages.LanguagesAdapter;
import inject.Provider2;
import provider.SourceProvider;

public final class UseCaseProvider implements Provider2 {
    public final SourceProvider<MediaRepository> firstProvider;
    public final AppModule module;
    public final SourceProvider<ContentRepository> secondProvider;

    public UseCaseProvider(AppModule appModule, SourceProvider<MediaRepository> sourceProvider, SourceProvider<ContentRepository> sourceProvider2) {
        this.module = appModule;
        this.firstProvider = sourceProvider;
        this.secondProvider = sourceProvider2;
    }

    @Override
    public final Object get() {
        // Both repositories are resolved before the module null check, so a failing provider
        // throws before the module is checked.
        MediaRepository mediaRepository = this.firstProvider.get();
        ContentRepository contentRepository = this.secondProvider.get();

        this.module.getClass();

        // Each call returns a new LanguagesAdapter.
        return new LanguagesAdapter(mediaRepository, contentRepository);
    }
}
