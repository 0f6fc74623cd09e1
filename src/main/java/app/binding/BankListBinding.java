/*
 * Wraps a LinearLayout root holding the RecyclerView with id bank_list. inflate() builds it from
 * the bank list layout resource and also attaches the root to the given parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

public final class BankListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView bankList;

    public BankListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bankList) {
        this.rootView = rootView;
        this.bankList = bankList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false and then added to parent by hand on the next line, so
        // unlike the add-payment-method row this root is already in parent when inflate() returns;
        // parent must therefore be non-null.
        final View root = inflater.inflate(R.layout.stripe_bank_list_payment_method, parent, false);
        parent.addView(root);
        final int bankListId = R.id.bank_list;
        final RecyclerView bankList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, bankListId);
        // A missing bank_list child throws a NullPointerException with the resource name, and the
        // cast on the return line assumes the layout root is a LinearLayout.
        if (bankList == null) {
            final String missingId = root.getResources().getResourceName(bankListId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BankListBinding((LinearLayout) root, bankList);
    }
}
