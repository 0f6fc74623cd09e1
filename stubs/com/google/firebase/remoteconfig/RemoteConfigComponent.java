// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// only the members this app uses. There is no config server: values are the defaults the app sets. Members
// the app reaches through the SDK's own merged lambdas keep the short names the app calls them by.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultConfig = new FirebaseRemoteConfig();

    public RemoteConfigComponent(FirebaseApp app) {
    }

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
