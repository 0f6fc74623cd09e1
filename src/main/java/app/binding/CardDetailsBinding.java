/*
 * Exposes the root view and a FrameLayout named cardFrame from a card-entry layout. There is no
 * inflate method, so the caller finds the views and passes them in, and getRoot() returns the root
 * for attaching to a parent or setting as content.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class CardDetailsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout cardFrame;

    /**
     * cardFrame is the fourth argument here but the second in CardFormFieldsBinding, so keep the
     * two constructors' orders apart.
     */
    public CardDetailsBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView,
        @NonNull CardNumberEditText cardNumberEditText,
        @NonNull TextInputLayout cardNumberTextInputLayout, @NonNull FrameLayout cardFrame,
        @NonNull CvcEditText cvcEditText, @NonNull TextInputLayout cvcInputLayout,
        @NonNull ExpiryDateEditText expiryDateEditText, @NonNull TextInputLayout expiryInputLayout,
        @NonNull PostalCodeEditText postalCodeEditText,
        @NonNull TextInputLayout postalCodeInputLayout) {
        this.rootView = rootView;
        this.cardFrame = cardFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
