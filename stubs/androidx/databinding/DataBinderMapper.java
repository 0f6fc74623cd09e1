// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: only the members this app uses.
package androidx.databinding;

import android.view.View;

/**
 * Turns an inflated layout into its binding. The app's generated subclass
 * (androidx.databinding.DataBinderMapperImpl) knows which binding class belongs to which layout.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);
}
