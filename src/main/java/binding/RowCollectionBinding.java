/*
 * Holds the three views of a collection row, with the cover and the title under a frame, so
 * callers can reach them directly. The layout declares no variables, so every data-binding hook
 * below either does nothing or returns false. The root view must itself be the FrameLayout,
 * because the container is a cast of it, while the cover and the title are looked up by id beneath
 * it.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout row_collection (a collection cover with its title; no variables). */
public class RowCollectionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView title;

    public RowCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0);
        // The root is cast rather than searched, so a layout whose root is not a FrameLayout fails
        // here with a ClassCastException.
        this.container = (FrameLayout) root;
        this.cover = root.findViewById(R.id.cover);
        this.title = root.findViewById(R.id.title);
        // Tagging the root lets DataBindingUtil find this binding again from the view.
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
        // Returning false tells the caller that no variable with that id exists in this layout.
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
