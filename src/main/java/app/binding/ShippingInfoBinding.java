/*
 * Keeps a ScrollView root for a layout passed a ShippingInfoWidget form at construction, and
 * getRoot() returns that ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.stripe.android.view.ShippingInfoWidget;

/**
 * A view binding.
 */
public final class ShippingInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ScrollView rootView;

    public ShippingInfoBinding(@NonNull ScrollView rootView, @NonNull ShippingInfoWidget form) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
