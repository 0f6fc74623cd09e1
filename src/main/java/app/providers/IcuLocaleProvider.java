package app.providers;

import app.cast.LocalWebCastListener;
import app.core.CoreService;
import app.inject.Provider2;
import app.scheduling.BackgroundScheduler;

public final class IcuLocaleProvider implements Provider2 {

    public final int type;

    public final Object target;

    public IcuLocaleProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0 -> {
                // Returns the one static scheduler, so every get() yields the same instance.
                BackgroundScheduler scheduler = LocalWebCastListener.scheduler;
                com.ibm.icu.impl.e_2.d(scheduler);
                return scheduler;
            }
            default -> {
                // Any type other than 0 builds a new CoreService on every call.
                return new CoreService();
            }
        }
    }
}
