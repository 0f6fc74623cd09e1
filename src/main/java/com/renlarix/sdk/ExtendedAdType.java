package com.renlarix.sdk;

/**
 * The kind of ad a lifecycle event is about (reported with AdLifecycleEvent). No caller names a
 * kind yet.
 */
public enum ExtendedAdType {
}
