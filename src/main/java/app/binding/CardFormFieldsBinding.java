/*
 * Exposes the root and the card FrameLayout of a card form whose constructor also takes a
 * LinearLayout row and a CardNumberTextInputLayout for the number field. As with
 * CardDetailsBinding there is no inflate method, so every view is needed up front and getRoot()
 * returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class CardFormFieldsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout cardFrame;

    /**
     * cardFrame comes second here, right after the brand view, whereas CardDetailsBinding takes it
     * after the number's input layout.
     */
    public CardFormFieldsBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView,
        @NonNull FrameLayout cardFrame, @NonNull CardNumberEditText cardNumberEditText,
        @NonNull CvcEditText cvcEditText, @NonNull ExpiryDateEditText expiryDateEditText,
        @NonNull PostalCodeEditText postalCodeEditText, @NonNull LinearLayout row,
        @NonNull CardNumberTextInputLayout cardNumberTextInputLayout,
        @NonNull TextInputLayout cvcInputLayout, @NonNull TextInputLayout expiryInputLayout,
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
