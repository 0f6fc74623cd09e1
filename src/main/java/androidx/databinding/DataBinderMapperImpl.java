package androidx.databinding;

import android.view.View;

import com.elvatia.R;

/**
 * The app's layout-to-binding mapper (what the data-binding compiler generates), which
 * DataBindingUtil looks up by this name. One case per binding layout; layouts with no binding
 * give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            return new databinding.ActivitySplashBinding(component, view);
        }
        if (layoutId == R.layout.activity_firstlaunch) {
            return new databinding.ActivityFirstlaunchBinding(component, view);
        }
        if (layoutId == R.layout.layout_languages) {
            return new app.player.binding.LayoutLanguagesBinding(component, view);
        }
        if (layoutId == R.layout.row_language) {
            return new app.player.binding.RowLanguageBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every binding layout above has a single root.
        return null;
    }
}
