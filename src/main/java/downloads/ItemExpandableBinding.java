/*
 * A hand-written ViewDataBinding for item_expandable, wrapped by ExpandableItemHolder: its two
 * views are found once in the constructor. Since the layout binds no variables, every binding hook
 * is a no-op or answers false.
 */
package downloads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/** Binding of layout item_expandable (a header that opens and closes its section); it binds no variables. */
public class ItemExpandableBinding extends ViewDataBinding {

    @NonNull
    public final ExpansionHeader expansionHeader;
    @NonNull
    public final ExpandableLayout expandableLayout;

    public ItemExpandableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0);
        this.expansionHeader = root.findViewById(R.id.expansion_header);
        this.expandableLayout = root.findViewById(R.id.expandable_layout);
        // Tags the root with this binding so DataBindingUtil can later find it from the view.
        setRootTag(root);
    }

    @NonNull
    public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_expandable, parent, attachToParent);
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
        // False tells the caller the variable id is not one this binding knows.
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
