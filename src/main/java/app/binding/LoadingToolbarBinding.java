/*
 * Bundles a RelativeLayout root with a toolbar, a linear progress indicator and a ViewStub
 * placeholder whose content is inflated later.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LoadingToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A ViewStub replaces itself in its parent when inflated, so this reference no longer points
     * at a view in the tree afterwards; keep the View that inflate() returns instead.
     */
    @NonNull
    public final ViewStub stubView;

    public LoadingToolbarBinding(@NonNull RelativeLayout rootView, @NonNull LinearProgressIndicator progressBar,
        @NonNull Toolbar toolbar, @NonNull ViewStub stubView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.stubView = stubView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return ((android.view.View)(rootView));
    }

}
