package app.playback.actions;

import app.downloads.InfoAndPiecesListener;

/**
 * The download manager's list as it is asked for: which downloads it holds (filter, e.g. the
 * running or the finished ones) and how they are sorted and searched (sortOptions). The list
 * itself is built by app.callbacks.MultiTaskCallback (default type).
 */
public final class FilteredListSource {
    public final InfoAndPiecesListener filter;
    public final ListSortOptions sortOptions;

    public FilteredListSource(InfoAndPiecesListener filter, ListSortOptions sortOptions) {
        this.filter = filter;
        this.sortOptions = sortOptions;
    }
}
