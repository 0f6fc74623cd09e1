/*
 * Holds the views of the profiles selection layout, each looked up by id once in the constructor,
 * and keeps the toolbar title in step with a bound DrawerSettingsState. setViewModel moves a
 * property callback from the old state's observable title to the new one's. The generated-binding
 * hooks are empty, so the title is the only view this binding updates.
 */
package app.player.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

import state.DrawerSettingsState;

/** Binding of layout activity_profiles_selection (the profiles screen; variable viewModel). */
public class ActivityProfilesBinding extends ViewDataBinding {

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ProgressBar authLoadingProgress;

    @NonNull
    public final FrameLayout profileRecyclerContainer;

    @NonNull
    public final RecyclerView profileRecycler;

    @NonNull
    public final Button btnEditProfiles;

    @NonNull
    public final Button btnChangeLanguage;

    @NonNull
    public final Button btnResetPassword;

    @NonNull
    public final Button btnDeleteAccount;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final TextView linkSettings;

    @Nullable
    protected DrawerSettingsState mViewModel;

    /**
     * Kept so the next setViewModel can detach it from the old state; null whenever no state is
     * bound.
     */
    @Nullable
    private Observable.OnPropertyChangedCallback mToolbarTitleCallback;

    public ActivityProfilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.authLoadingProgress = root.findViewById(R.id.auth_loading_progress);
        this.profileRecyclerContainer = root.findViewById(R.id.profile_recycler_container);
        this.profileRecycler = root.findViewById(R.id.profile_recycler);
        this.btnEditProfiles = root.findViewById(R.id.btn_edit_profiles);
        this.btnChangeLanguage = root.findViewById(R.id.btn_change_language);
        this.btnResetPassword = root.findViewById(R.id.btn_reset_password);
        this.btnDeleteAccount = root.findViewById(R.id.btn_delete_account);
        this.btnLogout = root.findViewById(R.id.btn_logout);
        this.linkSettings = root.findViewById(R.id.link_settings);
        // Tags the root with this binding so data binding lookups on that view return this
        // instance.
        setRootTag(root);
    }

    /** Binds the screen state: the toolbar title follows viewModel.toolbarTitle. */
    public void setViewModel(@Nullable DrawerSettingsState viewModel) {
        // Detaching first stops an earlier state's title changes from still writing into this
        // toolbar.
        if (mViewModel != null && mToolbarTitleCallback != null) {
            mViewModel.toolbarTitle.removeOnPropertyChangedCallback(mToolbarTitleCallback);
        }
        mToolbarTitleCallback = null;
        this.mViewModel = viewModel;
        // With null, no callback is left and the toolbar keeps whatever text it last showed.
        if (viewModel != null) {
            mToolbarTitleCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Reads from the captured parameter, which is always the state this callback
                    // was added to.
                    toolbarTitle.setText(viewModel.toolbarTitle.get());
                }
            };
            viewModel.toolbarTitle.addOnPropertyChangedCallback(mToolbarTitleCallback);
            // Set once here because the callback fires only on later changes, not for the value
            // the title already holds.
            toolbarTitle.setText(viewModel.toolbarTitle.get());
        }
    }

    @Nullable
    public DrawerSettingsState getViewModel() {
        return mViewModel;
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
        // Returns false for every id, so the state can be bound only through setViewModel, not
        // through a generic variable set.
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
