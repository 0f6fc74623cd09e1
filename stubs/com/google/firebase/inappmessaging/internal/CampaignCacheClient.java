// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {
    /** Where fetched campaigns are stored. */
    public final ProtoStorageClient a = new ProtoStorageClient();

    /** The last response read or fetched, kept in memory; null until there is one. */
    public FetchEligibleCampaignsResponse cachedResponse;

    /** Keeps a fetched response in memory and in storage. */
    public void put(FetchEligibleCampaignsResponse response) {
        a.write(response);
        cachedResponse = response;
    }
}
