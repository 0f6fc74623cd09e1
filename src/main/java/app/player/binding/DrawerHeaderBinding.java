/*
 * Collects the home drawer header's views, the user card, its status marks, the account action
 * buttons and the text rows used as menu entries, into final fields, each looked up once by id in
 * the constructor. Callers get an instance through inflate, which builds the include_drawer_header
 * tree with DataBindingUtil. Nothing is bound from data: the layout has no variables, so the
 * binding hooks are empty and callers fill and wire the views themselves.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout include_drawer_header (the home drawer's user card and actions; no variables). */
public class DrawerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final ImageView subscriptionBadge;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button verifyButton;

    @NonNull
    public final Button subscribeButton;

    @NonNull
    public final Button premiumButton;

    /**
     * From here on the entries are declared as TextView, not Button; a Button in the layout would
     * still fit because Button extends TextView, but an ImageView under one of these ids would
     * throw ClassCastException when the field is assigned.
     */
    @NonNull
    public final TextView profileButton;

    @NonNull
    public final TextView profilesButton;

    @NonNull
    public final TextView editProfileButton;

    @NonNull
    public final TextView plansButton;

    @NonNull
    public final TextView settingsButton;

    @NonNull
    public final TextView privacyButton;

    @NonNull
    public final TextView termsButton;

    @NonNull
    public final TextView aboutButton;

    @NonNull
    public final TextView logoutButton;

    public DrawerHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.userAvatar = root.findViewById(R.id.user_avatar);
        this.userName = root.findViewById(R.id.user_name);
        this.emailLabel = root.findViewById(R.id.email_label);
        this.userEmail = root.findViewById(R.id.user_email);
        this.verifiedIcon = root.findViewById(R.id.verified_icon);
        this.subscriptionBadge = root.findViewById(R.id.subscription_badge);
        this.loginButton = root.findViewById(R.id.login_button);
        this.verifyButton = root.findViewById(R.id.verify_button);
        this.subscribeButton = root.findViewById(R.id.subscribe_button);
        this.premiumButton = root.findViewById(R.id.premium_button);
        this.profileButton = root.findViewById(R.id.profile_button);
        this.profilesButton = root.findViewById(R.id.profiles_button);
        this.editProfileButton = root.findViewById(R.id.edit_profile_button);
        this.plansButton = root.findViewById(R.id.plans_button);
        this.settingsButton = root.findViewById(R.id.settings_button);
        this.privacyButton = root.findViewById(R.id.privacy_button);
        this.termsButton = root.findViewById(R.id.terms_button);
        this.aboutButton = root.findViewById(R.id.about_button);
        this.logoutButton = root.findViewById(R.id.logout_button);
        // Tagging the root lets DataBindingUtil.getBinding return this same instance for the view.
        setRootTag(root);
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates include_drawer_header and returns the binding registered for
        // it; attachToRoot decides whether the result is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.include_drawer_header, root, attachToRoot);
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
