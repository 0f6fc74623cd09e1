package com.renlarix.sdk;

import kotlin.Unit;

/**
 * The SDK's ad service: whether it started, why it failed to, and the advertising ID that ad
 * requests carry.
 */
public final class AdService {
    public static boolean initialized;
    public static Throwable initError;
    public static String advertisingId;
    public static boolean limitAdTracking;

    private AdService() {
    }

    public static void initialize() {
        initialized = true;
        initError = null;
    }

    public static Unit onInitError(Throwable error) {
        initialized = false;
        initError = error;
        return Unit.INSTANCE;
    }

    /** A user who limits ad tracking is sent with the all-zero ID. */
    public static void updateAdvertisingId(String id, boolean limitAdTracking) {
        advertisingId = id;
        AdService.limitAdTracking = limitAdTracking;
    }
}
