/*
 * Gives typed access to the single action button of a browse row. DataBindingUtil.inflate creates
 * the binding, and the constructor looks the button up by id once. Nothing is bound, so the
 * overrides are empty or return false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout item_browse_row (a browse row with its action button); it binds no variables. */
public class ItemBrowseRowBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    public ItemBrowseRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The lookup happens once here, so adapters reuse the field rather than searching the view
        // tree on every bind.
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    @NonNull
    public static ItemBrowseRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_browse_row, parent, attachToParent);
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
        // No variable id is accepted, and false tells the framework that the id belongs to no
        // variable of this layout.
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
