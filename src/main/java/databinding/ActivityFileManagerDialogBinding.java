/*
 * Caches the file-manager dialog's views by id, so the dialog code can reach them directly: the
 * current path text, the system file-manager button, a swipe-to-refresh list of files, the
 * file-name input and the select button. There are no layout variables, so the data-binding hooks
 * are all empty or return false, and this class does no more than look up views once.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvatia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of layout activity_file_manager_dialog (the file manager dialog; no variables). */
public class ActivityFileManagerDialogBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final TextView currentPath;

    @NonNull
    public final Button systemFileManagerButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final TextInputLayout fileNameLayout;

    @NonNull
    public final TextInputEditText fileName;

    @NonNull
    public final Button selectButton;

    public ActivityFileManagerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observable fields means the base class allocates no change listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.currentPath = root.findViewById(R.id.current_path);
        this.systemFileManagerButton = root.findViewById(R.id.system_file_manager_button);
        this.swipeRefresh = root.findViewById(R.id.swipe_refresh);
        this.fileList = root.findViewById(R.id.file_list);
        this.fileNameLayout = root.findViewById(R.id.file_name_layout);
        this.fileName = root.findViewById(R.id.file_name);
        this.selectButton = root.findViewById(R.id.select_button);
        // Tagging the root lets the data-binding library map the dialog's root view back to this
        // binding.
        setRootTag(root);
    }

    /**
     * Empty: there are no dirty bits to reset for a layout without expressions.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a pending-bindings check never triggers executeBindings work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is rejected, since the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no observed field change is handled, so no rebind is requested.
        return false;
    }

    /**
     * Nothing to apply, because the layout binds no expressions to these views.
     */
    @Override
    protected void executeBindings() {
    }
}
