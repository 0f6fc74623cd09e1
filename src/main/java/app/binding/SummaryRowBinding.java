/*
 * Holds a summary row: three TextViews for a label, an amount and a detail, plus an icon, under a
 * root typed as View. Fields are final and set once in constructor order, so each binding keeps
 * pointing at the views it was built with.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class SummaryRowBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final AppCompatImageView iconView;

    public SummaryRowBinding(@NonNull View rootView, @NonNull TextView labelView,
                              @NonNull TextView amountView, @NonNull TextView detailView,
                              @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.amountView = amountView;
        this.detailView = detailView;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
