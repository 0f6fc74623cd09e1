/*
 * Wraps the languages layout and exposes its single RecyclerView, found once by id from the
 * inflated root. Nothing is observed and no variable is bound.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

/** Binding of layout layout_languages (no variables). */
public class LayoutLanguagesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutLanguagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null when the layout has no recycler_view, so this binding must be
        // built over a layout_languages root.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    @NonNull
    public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout_languages through the data-binding library; when attachToRoot is false,
        // the parent only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_languages, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since no field or variable is tracked.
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
