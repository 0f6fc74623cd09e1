/*
 * Holds one payment method row: a LinearLayout root with an icon image, a check image and a title.
 * It has the same three child fields as PaymentRowBinding but types its root as LinearLayout, so
 * LinearLayout methods can be called on rootView without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PaymentMethodRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView checkView;

    @NonNull
    public final AppCompatTextView titleView;

    public PaymentMethodRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
        @NonNull AppCompatImageView checkView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.checkView = checkView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return ((android.view.View)(rootView));
    }
}
