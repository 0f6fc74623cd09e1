/*
 * Exposes the update dialog's views: the title and message, a download panel with a loader, a
 * progress bar and status text, and the close and update buttons. Each view is found by id once in
 * the constructor. The dialog code shows, hides and fills them itself, since the binding runs no
 * expressions.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout dialog_update_alert (the self-update dialog); it binds no variables. */
public class DialogUpdateAlertBinding extends ViewDataBinding {

    @NonNull
    public final TextView updateTitle;
    @NonNull
    public final TextView updateMessage;
    @NonNull
    public final LinearLayout downloadPanel;
    /**
     * loader and progressBar are two distinct ProgressBars, found under the ids loader and
     * progress_bar.
     */
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView downloadStatus;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button updateButton;

    public DialogUpdateAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so view state changes only through the fields set here.
        super(bindingComponent, root, 0);
        this.updateTitle = root.findViewById(R.id.update_title);
        this.updateMessage = root.findViewById(R.id.update_message);
        this.downloadPanel = root.findViewById(R.id.download_panel);
        this.loader = root.findViewById(R.id.loader);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.downloadStatus = root.findViewById(R.id.download_status);
        this.buttonsLayout = root.findViewById(R.id.buttons_layout);
        this.closeButton = root.findViewById(R.id.close_button);
        this.updateButton = root.findViewById(R.id.update_button);
        // Lets this binding be retrieved from its root view.
        setRootTag(root);
    }

    @NonNull
    public static DialogUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated unattached; the caller attaches the returned root where the dialog needs it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_alert, null, false);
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
        // Refuses any variable, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
