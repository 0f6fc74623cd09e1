package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Makes the app's view models from the providers the component registered in
 * {@link AppModule#viewModels}; a view model without one must have a no-argument constructor.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final AppModule module;

    public ViewModelFactory(AppModule module) {
        this.module = module;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> provider = module.viewModels.get(modelClass);
        if (provider == null) {
            for (java.util.Map.Entry<Class<? extends ViewModel>, Provider<? extends ViewModel>> entry : module.viewModels.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            return new ViewModelProvider.NewInstanceFactory().create(modelClass);
        }
        return (T) provider.get();
    }
}
