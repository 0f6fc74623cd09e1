/*
 * Holds typed references to the edit-profile screen's views, each found once by id under the given
 * root, so callers can reach the avatar, the username, email and password inputs, the save button
 * and the progress bar directly. The layout declares no variables, and every binding hook below
 * does nothing or reports false, so the views change only when the holder of this binding changes
 * them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of layout activity_edit_profile (the edit-profile screen; no variables). */
public class ActivityEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView changeAvatar;

    @NonNull
    public final TextInputLayout usernameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ProgressBar progressBar;

    public ActivityEditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable local fields the base class should track, and
        // this layout tracks none.
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.backButton = root.findViewById(R.id.back_button);
        this.avatarImage = root.findViewById(R.id.avatar_image);
        this.changeAvatar = root.findViewById(R.id.change_avatar);
        this.usernameLayout = root.findViewById(R.id.username_layout);
        this.emailLayout = root.findViewById(R.id.email_layout);
        this.passwordLayout = root.findViewById(R.id.password_layout);
        this.saveButton = root.findViewById(R.id.save_button);
        this.progressBar = root.findViewById(R.id.progress_bar);
        // Stores this binding as the root's tag so library lookups from the view, such as
        // DataBindingUtil.getBinding, return this same object.
        setRootTag(root);
    }

    /**
     * Left empty because there is no bound expression to mark stale.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever dirty, so executePendingBindings finds no work here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    /**
     * No expressions exist to evaluate, so a rebind leaves the views untouched.
     */
    @Override
    protected void executeBindings() {
    }
}
