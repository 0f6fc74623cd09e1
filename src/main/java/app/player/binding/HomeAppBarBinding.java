/*
 * Finds the home app bar's avatar and account badge inside the included view it is given.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout include_home_app_bar (the home screen's app bar: account avatar and badge). */
public class HomeAppBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView accountBadge;

    /**
     * Built by HomeFragmentBinding from the view under app_bar; the root passed in must contain
     * both ids, or the field is null.
     */
    public HomeAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.avatarImage = root.findViewById(R.id.avatar_image);
        this.accountBadge = root.findViewById(R.id.account_badge);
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
        // Always false: the layout has no variables, so setVariable never accepts a value.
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
