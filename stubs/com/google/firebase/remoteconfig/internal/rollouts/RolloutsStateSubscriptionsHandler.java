// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// only the members this app uses. There is no config server: values are the defaults the app sets. Members
// the app reaches through the SDK's own merged lambdas keep the short names the app calls them by.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    /** The state factory, the executor subscribers are called on, and the subscribers. */
    public final RolloutsStateFactory a = new RolloutsStateFactory();
    public final Executor b;
    public final Set<RolloutsStateSubscriber> c = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public RolloutsStateSubscriptionsHandler(Executor executor) {
        b = executor;
    }
}
