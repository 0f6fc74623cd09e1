/*
 * Holds one language cell's root, its logo and its name, found once from the given root. The
 * binding registers nothing and runs no bindings, so the views are only exposed.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.elvatia.util.GridItemImageView;

/** Binding of layout row_language (a language cell of the languages grid; no variables). */
public class RowLanguageBinding extends ViewDataBinding {

    /** The data-binding version these bindings were written for. */
    public static final int BINDING_VERSION = 1;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final GridItemImageView logo;
    @NonNull
    public final TextView name;

    public RowLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself is the cell; a root that is not a LinearLayout throws
        // ClassCastException.
        this.container = (LinearLayout) root;
        // Typed to the app's GridItemImageView, so the layout's logo view must be of that class,
        // or the generic assignment fails with ClassCastException.
        this.logo = root.findViewById(R.id.logo);
        this.name = root.findViewById(R.id.name);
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
