package repository;

import api.MediaRepository;

/**
 * The home screen's loader handed to its title rows (HomePresenter, the home GenreAdapter): the
 * repository they load from. HomeFragment2 makes it from its accountRepository.
 */
public class ContentLoader {

    public final MediaRepository repository;

    public ContentLoader(MediaRepository repository) {
        this.repository = repository;
    }
}
