/*
 * Keeps a ScrollView as the root and returns it from getRoot(); the constructor also takes a
 * LinearLayout as its second argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

public final class ScrollViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ScrollView rootView;

    public ScrollViewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return ((android.view.View)(rootView));
    }

}
