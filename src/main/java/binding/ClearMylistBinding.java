/*
 * Gives the clear-history dialog its two buttons by id and exposes the layout id for inflating it.
 * With no variables, every binding hook is a no-op.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout clear_mylist (the clear-history confirmation); it binds no variables. */
public class ClearMylistBinding extends ViewDataBinding {

    /**
     * There is no inflate method here, so callers inflate the dialog through this id.
     */
    public static final int layoutId = R.layout.clear_mylist;

    @NonNull
    public final Button clearButton;
    @NonNull
    public final Button cancelButton;

    public ClearMylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout ids bt_getcode and bt_close back clearButton and cancelButton; renaming those
        // ids means changing these lookups.
        this.clearButton = root.findViewById(R.id.bt_getcode);
        this.cancelButton = root.findViewById(R.id.bt_close);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // false: there are no bindings to execute.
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
