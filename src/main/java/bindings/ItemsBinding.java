/*
 * Gives the items list screen typed access to its list view and its empty-text view. Callers build
 * it through inflate, which goes through DataBindingUtil for layout items_list and ends in this
 * constructor. With no variables in the layout, the binding hooks do no work.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.elvatia.util.EmptyRecyclerView;

/** Binding of layout items_list (a list of the user's titles with its empty text; no variables). */
public class ItemsBinding extends ViewDataBinding {

    @NonNull
    public final EmptyRecyclerView listView;
    @NonNull
    public final TextView emptyView;

    public ItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both ids must exist in the layout, since findViewById gives null for a missing id and
        // these fields are marked @NonNull.
        this.listView = root.findViewById(R.id.list_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        setRootTag(root);
    }

    @NonNull
    public static ItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a parent given, the parent supplies the layout params, but
        // the caller must add the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.items_list, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing ever pending, executePendingBindings has no work to do here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
