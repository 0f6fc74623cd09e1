/*
 * Holds the password-reset screen's views, found by id, including the request form with its input,
 * send button and loader, and a second panel with login, account, token and old and new password
 * inputs plus an update button and a back-to-login link. Both panels are looked up up front, so
 * the screen code can switch between them or read them without further searches. No variables are
 * declared, so the binding hooks below are all inert.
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

/** Binding of layout activity_password_forget (the password reset screen: ask a reset code, then set a new password with it; no variables). */
public class ActivityPasswordForgetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final LinearLayout successLayout;

    @NonNull
    public final TextInputLayout loginInput;

    @NonNull
    public final TextInputLayout accountInput;

    @NonNull
    public final TextInputLayout tokenInput;

    @NonNull
    public final TextInputLayout passOldInput;

    @NonNull
    public final TextInputLayout passNewInput;

    @NonNull
    public final Button updateButton;

    @NonNull
    public final TextView backToLogin;

    public ActivityPasswordForgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered with the base class for this layout.
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        // The request form's container; the input, send button and loader are looked up on their
        // own below it.
        this.formLayout = root.findViewById(R.id.form_layout);
        this.inputLayout = root.findViewById(R.id.input_layout);
        this.sendButton = root.findViewById(R.id.send_button);
        this.loader = root.findViewById(R.id.loader);
        // Container for the second panel; its inputs and update button are still held as separate
        // fields.
        this.successLayout = root.findViewById(R.id.success_layout);
        this.loginInput = root.findViewById(R.id.login_input);
        this.accountInput = root.findViewById(R.id.account_input);
        this.tokenInput = root.findViewById(R.id.token_input);
        this.passOldInput = root.findViewById(R.id.pass_old_input);
        this.passNewInput = root.findViewById(R.id.pass_new_input);
        this.updateButton = root.findViewById(R.id.update_button);
        this.backToLogin = root.findViewById(R.id.back_to_login);
        // Tags the root with this binding so the binding can be found back from the view.
        setRootTag(root);
    }

    @NonNull
    public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller decides where the root goes.
        return DataBindingUtil.inflate(inflater, R.layout.activity_password_forget, null, false);
    }

    /**
     * With no expressions there is no state to invalidate.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work, so executePendingBindings returns at once.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable of any id is accepted by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
