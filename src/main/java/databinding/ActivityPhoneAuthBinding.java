/*
 * Keeps the phone-verification views found by id: country code and number inputs, a send-code
 * button, the code section with its input, and a verify button. It has no static inflate, so it is
 * only built through the constructor or the data-binding library, and its binding hooks are inert
 * because the layout has no variables.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout activity_phone_auth (the phone verification screen; no variables). */
public class ActivityPhoneAuthBinding extends ViewDataBinding {

    @NonNull
    public final EditText countryCodeInput;

    @NonNull
    public final EditText phoneNumberInput;

    @NonNull
    public final Button sendCodeButton;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final Button verifyButton;

    public ActivityPhoneAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.countryCodeInput = root.findViewById(R.id.country_code_input);
        this.phoneNumberInput = root.findViewById(R.id.phone_number_input);
        this.sendCodeButton = root.findViewById(R.id.send_code_button);
        this.codeLayout = root.findViewById(R.id.code_layout);
        this.codeInput = root.findViewById(R.id.code_input);
        this.verifyButton = root.findViewById(R.id.verify_button);
        // Tagging the root lets DataBindingUtil.getBinding return this binding from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending, as no expressions are bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False: the layout declares no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so no change is reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
