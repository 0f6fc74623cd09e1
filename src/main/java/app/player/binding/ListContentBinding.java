/*
 * Exposes the list_content layout's list and its empty-state text view, both looked up once by id
 * in the constructor. No observable or variable is bound, so the two views are only handed out.
 */
package app.player.binding;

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

/** Binding of layout list_content (a list of the user's own titles with its empty text; no variables). */
public class ListContentBinding extends ViewDataBinding {

    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    public ListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The list and the empty text are separate views here; this binding does not link one to
        // the other.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        setRootTag(root);
    }

    @NonNull
    public static ListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates list_content and returns its binding from the data-binding library.
        return DataBindingUtil.inflate(inflater, R.layout.list_content, root, attachToRoot);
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
