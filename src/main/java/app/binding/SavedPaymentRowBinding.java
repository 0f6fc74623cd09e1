/*
 * Holds a saved payment row: a LinearLayout root with a brand icon image and a summary text. The
 * fields are final, so a binding always points at the views it was built with, and getRoot()
 * returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class SavedPaymentRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView brandIcon;

    @NonNull
    public final AppCompatTextView summaryText;

    public SavedPaymentRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView brandIcon,
        @NonNull AppCompatTextView summaryText) {
        this.rootView = rootView;
        this.brandIcon = brandIcon;
        this.summaryText = summaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return ((android.view.View)(rootView));
    }

}
