package androidx.fragment.app;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own merged lambda (not a fragment-library class). No-argument form: the bookmarks
 * list's share mapper, a selected bookmark to the address that is shared.
 */
public final class f0_2 implements Function<Object, Object> {

    @Override
    public Object apply(Object bookmark) {
        return ((BrowserBookmark) bookmark).url;
    }
}
