/*
 * Holds the root view of a layout built with a ComposeView and a card progress view, and getRoot()
 * returns that root as it was given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.stripe.android.view.CardWidgetProgressView;

public final class CardProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    public CardProgressBinding(@NonNull View rootView, @NonNull ComposeView view,
        @NonNull CardWidgetProgressView progressBar) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
