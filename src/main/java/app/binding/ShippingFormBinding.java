/*
 * Keeps a LinearLayout root for a form whose constructor also takes a ShippingInfoWidget and a
 * CardMultilineWidget; getRoot() returns the root, the only view this binding exposes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.ShippingInfoWidget;

public final class ShippingFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ShippingFormBinding(@NonNull LinearLayout rootView, @NonNull ShippingInfoWidget rootLayout,
        @NonNull CardMultilineWidget syntheticAccessor) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return ((android.view.View)(rootView));
    }
}
