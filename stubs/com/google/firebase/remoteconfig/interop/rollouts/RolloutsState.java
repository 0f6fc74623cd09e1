// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// only the members this app uses. There is no config server: values are the defaults the app sets. Members
// the app reaches through the SDK's own merged lambdas keep the short names the app calls them by.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.Collections;
import java.util.Set;

public abstract class RolloutsState {
    public abstract Set<Object> getRolloutAssignments();

    public static RolloutsState create(Set<Object> rolloutAssignments) {
        Set<Object> assignments = Collections.unmodifiableSet(rolloutAssignments);
        return new RolloutsState() {
            @Override
            public Set<Object> getRolloutAssignments() {
                return assignments;
            }
        };
    }
}
