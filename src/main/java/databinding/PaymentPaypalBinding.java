/*
 * Gives the PayPal-only checkout screen typed access to its back button and its PayPal button
 * container. Both are resolved once by id when DataBindingUtil builds the binding from the
 * inflated layout, and no variables are bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout payment_paypal (the PayPal-only checkout screen; no variables). */
public class PaymentPaypalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final PaymentButtonContainer paymentButtonContainer;

    public PaymentPaypalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        // Both lookups search only the tree under root, so these ids must exist in payment_paypal
        // itself.
        this.paymentButtonContainer = root.findViewById(R.id.payment_button_container);
        setRootTag(root);
    }

    @NonNull
    public static PaymentPaypalBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and left detached, so the caller decides where
        // the root view goes.
        return DataBindingUtil.inflate(inflater, R.layout.payment_paypal, null, false);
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
