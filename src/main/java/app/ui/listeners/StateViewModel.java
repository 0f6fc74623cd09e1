/*
 * Holds two observable Boolean flags for loading and error, both starting false, for bound views
 * to follow.
 */
package app.ui.listeners;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public final class StateViewModel extends BaseObservable {

    public final ObservableField<Boolean> isLoading = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isError = new ObservableField<>(Boolean.FALSE);

}
