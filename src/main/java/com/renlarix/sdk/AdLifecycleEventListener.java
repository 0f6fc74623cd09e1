package com.renlarix.sdk;

import java.util.Map;

/** Told each step of an ad's life, with the ad's kind and the event's extra data. */
public interface AdLifecycleEventListener {
    void onAdLifecycleEvent(AdLifecycleEvent adLifecycleEvent, ExtendedAdType extendedAdType, Map extendedData) throws Throwable;
}
