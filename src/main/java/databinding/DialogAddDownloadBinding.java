/*
 * Holds the add-download dialog's URL and file-name inputs, each as its TextInputLayout and its
 * TextInputEditText, found by id. Dialog code builds the binding with inflate and reads or flags
 * errors on these views directly; the layout has no variables, so the binding hooks do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout dialog_add_download (the add-download dialog; no variables). */
public class DialogAddDownloadBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout urlLayout;

    @NonNull
    public final TextInputEditText url;

    @NonNull
    public final TextInputLayout fileNameLayout;

    @NonNull
    public final TextInputEditText fileName;

    public DialogAddDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tracks no observable fields, as the 0 says.
        super(bindingComponent, root, 0);
        this.urlLayout = root.findViewById(R.id.url_layout);
        this.url = root.findViewById(R.id.url);
        this.fileNameLayout = root.findViewById(R.id.file_name_layout);
        this.fileName = root.findViewById(R.id.file_name);
        // Tags the root with this binding for later lookup from the view.
        setRootTag(root);
    }

    @NonNull
    public static DialogAddDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent only supplies layout parameters, because attachToRoot is false; the dialog
        // attaches the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_add_download, parent, false);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because nothing is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
