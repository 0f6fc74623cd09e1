package mapping;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.elvatia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import org.reactivestreams.Publisher;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own merged mapper lambda. Kind 9: the bookmarks list's mapping of each table list
 * to the list's rows (a BrowserBookmarkItem per bookmark, order kept).
 */
public final class MappingFunction implements Function<List<BrowserBookmark>, Publisher<List<BrowserBookmarkItem>>> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Publisher<List<BrowserBookmarkItem>> apply(List<BrowserBookmark> bookmarks) {
        return Flowable.fromIterable(bookmarks).map(BrowserBookmarkItem::new).toList().toFlowable();
    }
}
