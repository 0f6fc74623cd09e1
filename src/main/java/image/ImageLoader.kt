package image

/**
 * The discover screen's poster grid adapter (a genre's titles, paged): the same adapter as
 * NetworkAdapter.imageLoader, app.episode.ContentRepository.
 */
typealias ImageLoader = app.episode.ContentRepository
