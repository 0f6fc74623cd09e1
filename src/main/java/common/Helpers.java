package common;

import androidx.paging.PagedList;

/** What the paged lists share (com.renlarix.sdk.PagingSourceFunction). */
public final class Helpers {

    /** 12 a page, no placeholders, as the app's other paged lists. */
    public static final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    private Helpers() {
    }
}
