// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

public class TestDeviceHelper {
    /** Whether this is a test device, and whether the app was freshly installed. */
    public boolean b;
    public boolean c = true;

    /**
     * After a fetched campaigns answer the app no longer counts as freshly installed; a test
     * campaign in the answer would make this a test device (the stand-in's answers hold none).
     */
    public void processCampaignFetch(com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse response) {
        c = false;
    }
}
