/*
 * Gives the login screen its views by id: email and password inputs, the login button and a
 * loader, plus the forgot-password, register, skip and support texts. The static inflate builds a
 * detached copy of the layout for an activity to set as its content. The layout binds no
 * variables, so every data-binding hook here is a no-op or returns false.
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

/** Binding of layout activity_login (the login screen; no variables). */
public class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final TextView registerLink;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final TextView supportButton;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 observable-field count means the base class registers no listeners for this
        // screen.
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.emailLayout = root.findViewById(R.id.email_layout);
        this.passwordLayout = root.findViewById(R.id.password_layout);
        this.loginButton = root.findViewById(R.id.login_button);
        this.loader = root.findViewById(R.id.loader);
        this.forgotPassword = root.findViewById(R.id.forgot_password);
        this.registerLink = root.findViewById(R.id.register_link);
        this.skipButton = root.findViewById(R.id.skip_button);
        this.supportButton = root.findViewById(R.id.support_button);
        // Puts this binding on the root's tag, which is how DataBindingUtil.getBinding finds it
        // from the view later.
        setRootTag(root);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the returned root is not attached anywhere;
        // the caller must place it, for example with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
    }

    /**
     * There are no dirty flags to set, so invalidation does nothing.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no expression can be waiting to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False signals that the login layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so any call reports that no rebind is needed.
        return false;
    }

    /**
     * Empty because there are no bound expressions.
     */
    @Override
    protected void executeBindings() {
    }
}
