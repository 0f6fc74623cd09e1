// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class AnalyticsEventsManager {
    /** The last campaigns answer whose analytics-event triggers are registered (none here: no campaigns). */
    public FetchEligibleCampaignsResponse lastResponse;

    /** Registers the analytics events the answer's campaigns are triggered by. */
    public void updateContextualTriggers(FetchEligibleCampaignsResponse response) {
        lastResponse = response;
    }
}
