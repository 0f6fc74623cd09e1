/*
 * Gives the Stripe-only checkout screen its card widget and pay button as fields, resolved once by
 * id when DataBindingUtil builds the binding. With nothing bound, every lifecycle override is
 * empty or returns false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import com.stripe.android.view.CardInputWidget;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout payment_stripe (the Stripe-only checkout screen: card form and pay button; no variables). */
public class PaymentStripeBinding extends ViewDataBinding {

    @NonNull
    public final CardInputWidget cardInput;

    @NonNull
    public final Button payButton;

    public PaymentStripeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cardInput = root.findViewById(R.id.card_input);
        this.payButton = root.findViewById(R.id.pay_button);
        // Tagging the root links it to this binding, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
    }

    @NonNull
    public static PaymentStripeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment are used, so the caller receives a detached root and chooses
        // where it goes.
        return DataBindingUtil.inflate(inflater, R.layout.payment_stripe, null, false);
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
