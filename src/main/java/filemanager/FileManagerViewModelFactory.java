/*
 * Factory that passes its stored context, config and path to a new FileManagerViewModel each time
 * create succeeds.
 */
package filemanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public final class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final FileManagerConfig config;
    public final Context context;
    public final String initialPath;

    public FileManagerViewModelFactory(@NonNull Context context, FileManagerConfig fileManagerConfig, String path) {
        this.context = context;
        config = fileManagerConfig;
        initialPath = path;
    }

    @Override
    @NonNull
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches FileManagerViewModel or any supertype, such as ViewModel itself; any other
        // requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(FileManagerViewModel.class))
            return (T) (new FileManagerViewModel(context, config, initialPath));

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
