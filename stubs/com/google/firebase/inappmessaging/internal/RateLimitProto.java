// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public final class RateLimitProto {
    private RateLimitProto() {
    }

    public static final class Counter {
        private final long value;
        private final long startTimeEpoch;

        public Counter(long value, long startTimeEpoch) {
            this.value = value;
            this.startTimeEpoch = startTimeEpoch;
        }

        public long getValue() { return value; }
        public long getStartTimeEpoch() { return startTimeEpoch; }
    }

    public static final class RateLimit {
        private final Map<String, Counter> limits = new HashMap<>();

        public Map<String, Counter> getLimitsMap() { return limits; }
    }
}
