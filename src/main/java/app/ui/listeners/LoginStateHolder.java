package app.ui.listeners;

import androidx.databinding.ObservableBoolean;

/**
 * Whether the login entry points are shown (the settings' login switch); the home screen and its
 * row adapters share one holder.
 */
public class LoginStateHolder {

    public final ObservableBoolean loginVisible = new ObservableBoolean();
}
