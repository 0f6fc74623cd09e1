/*
 * Groups the views of an address form under one root: a country picker, seven StripeEditText
 * fields (name, two address lines, city, state, postal code, phone) and seven TextInputLayouts. It
 * has no inflate or bind method, so whoever constructs it must already have found every view, and
 * getRoot() returns the stored root unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.StripeEditText;

public final class AddressFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * The only one of the fifteen child fields typed as CountryTextInputLayout; the rest are
     * StripeEditText or plain TextInputLayout.
     */
    @NonNull
    public final CountryTextInputLayout countryLayout;

    @NonNull
    public final StripeEditText nameField;

    @NonNull
    public final StripeEditText line1Field;

    @NonNull
    public final StripeEditText line2Field;

    @NonNull
    public final StripeEditText cityField;

    @NonNull
    public final StripeEditText stateField;

    @NonNull
    public final StripeEditText postalField;

    @NonNull
    public final StripeEditText phoneField;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout line1Layout;

    @NonNull
    public final TextInputLayout line2Layout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout stateLayout;

    @NonNull
    public final TextInputLayout postalLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    public AddressFormBinding(@NonNull View rootView, @NonNull CountryTextInputLayout countryLayout,
        @NonNull StripeEditText nameField, @NonNull StripeEditText line1Field,
        @NonNull StripeEditText line2Field, @NonNull StripeEditText cityField,
        @NonNull StripeEditText stateField, @NonNull StripeEditText postalField,
        @NonNull StripeEditText phoneField, @NonNull TextInputLayout nameLayout,
        @NonNull TextInputLayout line1Layout, @NonNull TextInputLayout line2Layout,
        @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout stateLayout,
        @NonNull TextInputLayout postalLayout, @NonNull TextInputLayout phoneLayout) {
        this.rootView = rootView;
        this.countryLayout = countryLayout;
        this.nameField = nameField;
        this.line1Field = line1Field;
        this.line2Field = line2Field;
        this.cityField = cityField;
        this.stateField = stateField;
        this.postalField = postalField;
        this.phoneField = phoneField;
        this.nameLayout = nameLayout;
        this.line1Layout = line1Layout;
        this.line2Layout = line2Layout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.postalLayout = postalLayout;
        this.phoneLayout = phoneLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
