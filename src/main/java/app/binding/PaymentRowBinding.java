/*
 * Holds a row with an icon image, a check image and a title under a root typed only as View. The
 * fields match PaymentMethodRowBinding, except that this root needs a cast before LinearLayout
 * calls.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PaymentRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView checkView;

    @NonNull
    public final AppCompatTextView titleView;

    public PaymentRowBinding(@NonNull View rootView, @NonNull AppCompatImageView iconView,
        @NonNull AppCompatImageView checkView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.checkView = checkView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
