/*
 * Exposes the views of the plan checkout screen as fields: the back button, the Stripe card widget
 * with its pay button, the PayPal button container and two progress bars. The caller inflates it
 * with no parent, and the constructor resolves each view once by id. With no variables bound,
 * there is never anything to execute.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import com.stripe.android.view.CardInputWidget;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout payment_activity (the plan checkout screen: Stripe card form and PayPal button; no variables). */
public class PaymentActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final LinearLayout paymentForm;

    @NonNull
    public final CardInputWidget cardInput;

    @NonNull
    public final Button payButton;

    @NonNull
    public final PaymentButtonContainer paymentButtonContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar loader;

    /**
     * The zero observer count matches a layout with no observable fields. All lookups run against
     * the inflated root passed in.
     */
    public PaymentActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.paymentLayout = root.findViewById(R.id.payment_layout);
        this.paymentForm = root.findViewById(R.id.payment_form);
        this.cardInput = root.findViewById(R.id.card_input);
        this.payButton = root.findViewById(R.id.pay_button);
        this.paymentButtonContainer = root.findViewById(R.id.payment_button_container);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.loader = root.findViewById(R.id.loader);
        setRootTag(root);
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false returns a detached root for the caller to place.
        // Without a parent, LayoutInflater does not apply the root's layout parameters from the
        // XML.
        return DataBindingUtil.inflate(inflater, R.layout.payment_activity, null, false);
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
