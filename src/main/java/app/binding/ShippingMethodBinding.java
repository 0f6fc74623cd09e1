/*
 * Keeps a FrameLayout root whose SelectShippingMethodWidget is passed to the constructor alongside
 * it, and getRoot() returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stripe.android.view.SelectShippingMethodWidget;

public final class ShippingMethodBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ShippingMethodBinding(@NonNull FrameLayout rootView, @NonNull SelectShippingMethodWidget shippingMethodWidget) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
