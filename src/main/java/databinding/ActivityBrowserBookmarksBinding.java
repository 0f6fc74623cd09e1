/*
 * Holds the bookmarks screen's toolbar, list and empty view. It has no variables and no observed
 * fields, so every binding hook has nothing to do.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.elvatia.util.EmptyRecyclerView;

/** Binding of layout activity_browser_bookmarks (the browser's bookmarks list; no variables). */
public class ActivityBrowserBookmarksBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EmptyRecyclerView bookmarkList;

    @NonNull
    public final TextView emptyView;

    /**
     * The 0 passed to super is the count of observed local fields. findViewById returns null for
     * an id the layout lacks, despite the NonNull marks.
     */
    public ActivityBrowserBookmarksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.coordinator = root.findViewById(R.id.coordinator);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.bookmarkList = root.findViewById(R.id.bookmark_list);
        this.emptyView = root.findViewById(R.id.empty_view);
        // Tags the root with this binding, so DataBindingUtil can find it from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
