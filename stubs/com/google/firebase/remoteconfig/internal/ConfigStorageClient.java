// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// only the members this app uses. There is no config server: values are the defaults the app sets. Members
// the app reaches through the SDK's own merged lambdas keep the short names the app calls them by.
package com.google.firebase.remoteconfig.internal;

/** Keeps one config container in memory. */
public class ConfigStorageClient {
    ConfigContainer container;

    /** Clears what is stored (the SDK's clear). */
    public synchronized Void a() {
        container = null;
        return null;
    }
}
