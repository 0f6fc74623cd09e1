// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.HashMap;

public class MetricsLoggerClient {
    /** Where a finished analytics event goes. */
    public interface EngagementMetricsLoggerInterface {
        void a(byte[] bytes);
    }

    /** Dismiss types by reason, and the event logger. */
    public static final HashMap<Object, Object> h = new HashMap<>();
    public final EngagementMetricsLoggerInterface a;

    public MetricsLoggerClient(EngagementMetricsLoggerInterface engagementMetricsLogger) {
        a = engagementMetricsLogger;
    }

    /** An analytics event for the message from this installation, with the campaign and the time filled in. */
    public CampaignAnalytics.Builder a(InAppMessage message, String installationId) {
        return CampaignAnalytics.newBuilder()
                .setCampaignId(message.getCampaignId())
                .setClientTimestampMillis(System.currentTimeMillis());
    }
}
