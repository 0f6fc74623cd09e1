/*
 * Holds the views of a payment authentication screen: a CoordinatorLayout root, a toolbar, a
 * circular progress indicator, a PaymentAuthWebView and a FrameLayout. Callers reach each view
 * through these final fields, and getRoot() gives the coordinator for setContentView or for
 * attaching to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.view.PaymentAuthWebView;

public final class PaymentAuthBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final PaymentAuthWebView webView;

    @NonNull
    public final FrameLayout webFrame;

    public PaymentAuthBinding(@NonNull CoordinatorLayout rootView,
        @NonNull CircularProgressIndicator progressBar, @NonNull Toolbar toolbar,
        @NonNull PaymentAuthWebView webView, @NonNull FrameLayout webFrame) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
        this.webFrame = webFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
