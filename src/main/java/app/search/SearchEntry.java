package app.search;

/**
 * One entry of a search result list as the long-click toast shows it (HistoryLongClickListener,
 * modes other than 0): its title and subtitle.
 */
public final class SearchEntry {
    public final String title;
    public final String subtitle;

    public SearchEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
