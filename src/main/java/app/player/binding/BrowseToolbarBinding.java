/*
 * Wraps the browse toolbar, whose root view is the Toolbar itself, and finds its icon and logo
 * inside it; BrowseFragmentBinding builds it from the view found under toolbar_layout.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout include_browse_toolbar (the browse screen's toolbar: icon and logo; no variables). */
public class BrowseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarIcon;
    @NonNull
    public final ImageView toolbarLogo;

    public BrowseToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is cast rather than looked up: the view passed in must be a Toolbar, or
        // construction throws ClassCastException.
        this.toolbar = (Toolbar) root;
        this.toolbarIcon = root.findViewById(R.id.toolbar_icon);
        this.toolbarLogo = root.findViewById(R.id.toolbar_logo);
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
        // Always false, since the layout has no variables to accept.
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
