/*
 * Holds the payment methods screen: an outer CoordinatorLayout root, an inner CoordinatorLayout
 * for content, a FrameLayout, a linear progress indicator, the PaymentMethodsRecyclerView list and
 * a toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.view.PaymentMethodsRecyclerView;

public final class PaymentMethodsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A second CoordinatorLayout kept separate from rootView; getRoot() returns rootView and never
     * this one, so add the outer layout when attaching the screen to a parent.
     */
    @NonNull
    public final CoordinatorLayout contentView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final PaymentMethodsRecyclerView methodsList;

    @NonNull
    public final Toolbar toolbar;

    public PaymentMethodsBinding(@NonNull CoordinatorLayout rootView,
        @NonNull CoordinatorLayout contentView, @NonNull FrameLayout frameLayout,
        @NonNull LinearProgressIndicator progressBar,
        @NonNull PaymentMethodsRecyclerView methodsList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.methodsList = methodsList;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
