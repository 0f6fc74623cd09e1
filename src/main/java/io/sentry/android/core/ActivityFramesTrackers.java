package io.sentry.android.core;

/**
 * Gives the ActivityFramesTracker that an ActivityLifecycleIntegration counts activity frames with
 * (Sentry exposes it only inside this package).
 */
public final class ActivityFramesTrackers {
    private ActivityFramesTrackers() {
    }

    public static ActivityFramesTracker of(ActivityLifecycleIntegration integration) {
        return integration.getActivityFramesTracker();
    }
}
