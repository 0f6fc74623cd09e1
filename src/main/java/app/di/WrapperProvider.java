package app.di;

import com.elvatia.ui.users.ProfileAdapter;

import linkcontrol.LinkController;
import state.DrawerSettingsState;
import javax.inject.Provider;
import wrap.SourceWrapper;

public final class WrapperProvider implements Provider {
    public final int kind;
    /**
     * Kind 0 expects an AppModule here. Any other kind expects a Provider whose value is a
     * LinkController; otherwise the cast throws ClassCastException.
     */
    public final Object source;

    public WrapperProvider(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ((AppModule) source).getClass();
                return new ProfileAdapter(new DrawerSettingsState());
            default:
                return new SourceWrapper((LinkController) ((Provider) source).get());
        }
    }
}
