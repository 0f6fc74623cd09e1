/*
 * Holds the inflated add-payment-method row, a LinearLayout root with one AppCompatTextView label,
 * and returns that root from getRoot(). inflate() builds it from a LayoutInflater, while the
 * constructor only stores views that were already looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvatia.R;

public final class AddPaymentMethodRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView label;

    public AddPaymentMethodRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // getRoot() to a view tree itself.
        final View root = inflater.inflate(R.layout.stripe_add_payment_method_row, parent, false);
        final int labelId = R.id.label;
        final AppCompatTextView label = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, labelId);
        // A layout without the label id fails here with a NullPointerException that names the
        // resource, so the field is never left null.
        if (label == null) {
            final String missingId = root.getResources().getResourceName(labelId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AddPaymentMethodRowBinding((LinearLayout) root, label);
    }
}
