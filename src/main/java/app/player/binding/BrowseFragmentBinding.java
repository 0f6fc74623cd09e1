/*
 * Holds direct references to the browse screen's toolbar, tab strip, pager and action button, each
 * looked up by id once when the binding is built from an inflated root. The included toolbar is
 * wrapped in its own BrowseToolbarBinding, so its icon and logo are reached through toolbarLayout.
 * The layout has no variables, so the data-binding hooks below accept nothing and never rebind.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatia.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout browse_fragment (toolbar, tabs and pages of the browse screen; no variables). */
public class BrowseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BrowseToolbarBinding toolbarLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View actionButton;

    public BrowseFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The child binding receives only the view found under toolbar_layout and searches inside
        // it, sharing this binding's component.
        this.toolbarLayout = new BrowseToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.actionButton = root.findViewById(R.id.action_button);
        // Tags the root with this binding, so DataBindingUtil.getBinding can return it for the
        // same view later.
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
