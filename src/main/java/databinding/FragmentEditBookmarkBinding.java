/*
 * Gives the bookmark editor its views by id: name and URL inputs, each with its TextInputLayout
 * and its TextInputEditText, plus save and delete buttons. A fragment obtains it through inflate,
 * reads the edits and shows errors on the layouts; no layout variables exist, so every binding
 * hook is inert.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout fragment_edit_bookmark (the bookmark editor; no variables). */
public class FragmentEditBookmarkBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText nameEdit;

    @NonNull
    public final TextInputLayout urlLayout;

    @NonNull
    public final TextInputEditText urlEdit;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button deleteButton;

    public FragmentEditBookmarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.nameLayout = root.findViewById(R.id.name_layout);
        this.nameEdit = root.findViewById(R.id.name_edit);
        this.urlLayout = root.findViewById(R.id.url_layout);
        this.urlEdit = root.findViewById(R.id.url_edit);
        this.saveButton = root.findViewById(R.id.save_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
        // Records this binding as the root's tag, which is how the library maps the view back to
        // it.
        setRootTag(root);
    }

    @NonNull
    public static FragmentEditBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false the parent only shapes the layout parameters; the fragment
        // attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_bookmark, parent, false);
    }

    /**
     * No expressions exist, so invalidating has no effect.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending bindings, so executing them is a no-op.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False: the layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
