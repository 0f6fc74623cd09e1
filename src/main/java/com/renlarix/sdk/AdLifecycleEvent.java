package com.renlarix.sdk;

/**
 * A step in an ad's life that the SDK reports to AdLifecycleEventListener. No caller names a
 * step yet.
 */
public enum AdLifecycleEvent {
}
