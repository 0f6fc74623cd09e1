// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// only the members this app uses. There is no config server: values are the defaults the app sets. Members
// the app reaches through the SDK's own merged lambdas keep the short names the app calls them by.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.HashSet;

public class RolloutsStateFactory {
    /** The rollouts a config container assigns: none come without a config server. */
    public RolloutsState a(ConfigContainer configContainer) throws FirebaseRemoteConfigException {
        return RolloutsState.create(new HashSet<>());
    }
}
