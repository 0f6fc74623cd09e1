package app.playback.actions;

import java.util.Comparator;

import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;

/**
 * How the download manager's list is shown: the order of its rows and the search text a row's
 * file name must contain (null or empty: every row).
 */
public final class ListSortOptions {
    public final Comparator<DownloadItem> comparator;
    public final String query;

    public ListSortOptions(Comparator<DownloadItem> comparator, String query) {
        this.comparator = comparator;
        this.query = query;
    }
}
