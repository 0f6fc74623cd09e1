/*
 * Pairs a FrameLayout root with a MaskedCardView; construction takes both views already found, and
 * getRoot() returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stripe.android.view.MaskedCardView;

public final class MaskedCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaskedCardView maskedCard;

    public MaskedCardBinding(@NonNull FrameLayout rootView, @NonNull MaskedCardView maskedCard) {
        this.rootView = rootView;
        this.maskedCard = maskedCard;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
