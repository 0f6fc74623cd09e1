/*
 * Keeps a root View for a RecyclerView-based layout; the constructor takes the RecyclerView first
 * and the root second, and getRoot() returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    public RecyclerBinding(@NonNull RecyclerView baseView, @NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return ((android.view.View)(rootView));
    }
}
