/*
 * Keeps the account-devices screen's views by id: a back button, the devices list and a continue
 * button. Screen code fills and handles them directly; with no layout variables, the binding hooks
 * are empty or return false.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

/** Binding of layout activity_user_devices (the account's devices; no variables). */
public class ActivityUserDevicesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView devicesList;

    @NonNull
    public final Button continueButton;

    public ActivityUserDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.devicesList = root.findViewById(R.id.devices_list);
        this.continueButton = root.findViewById(R.id.continue_button);
        // Stores this binding on the root view's tag so it can be fetched from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions, so there is never pending binding work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects all variable ids, as none are declared.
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
