/*
 * Gives the registration screen its views by id: name, email and password inputs, the register
 * button, a loader and a link back to login. Code gets an unattached instance from inflate and
 * then works with these fields directly; the layout has no variables, so each data-binding hook is
 * a no-op or returns false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout activity_register (the new-account screen; no variables). */
public class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView loginLink;

    public ActivityRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observable fields with the base class.
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.nameLayout = root.findViewById(R.id.name_layout);
        this.emailLayout = root.findViewById(R.id.email_layout);
        this.passwordLayout = root.findViewById(R.id.password_layout);
        this.registerButton = root.findViewById(R.id.register_button);
        this.loader = root.findViewById(R.id.loader);
        this.loginLink = root.findViewById(R.id.login_link);
        // Marks the root with this binding so lookups from the view find it.
        setRootTag(root);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached for the
        // activity to show.
        return DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false);
    }

    /**
     * There is nothing bound, so invalidating changes nothing.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No pending work is ever reported for this layout.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused since none exists.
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
