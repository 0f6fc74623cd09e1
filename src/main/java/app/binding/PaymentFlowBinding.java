/*
 * Pairs a FrameLayout root with a PaymentFlowViewPager; both arrive already found, and getRoot()
 * returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stripe.android.view.PaymentFlowViewPager;

public final class PaymentFlowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PaymentFlowViewPager pager;

    public PaymentFlowBinding(@NonNull FrameLayout rootView, @NonNull PaymentFlowViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
