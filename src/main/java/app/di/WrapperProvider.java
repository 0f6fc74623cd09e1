package app.di;

import com.elvatia.ui.users.ProfileAdapter;

import datasource.DataSource;
import drawer.DrawerSettingsState;
import inject.Provider2;
import provider.SourceProvider;
import wrap.SourceWrapper;

public final class WrapperProvider implements Provider2 {
    public final int kind;
    /**
     * Kind 0 expects an AppModule here. Any other kind expects a SourceProvider whose value is a
     * DataSource; otherwise the cast throws ClassCastException.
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
                return new SourceWrapper((DataSource) ((SourceProvider) source).get());
        }
    }
}
