// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.rxjava3.core.Maybe;

public class ImpressionStorageClient {
    /** The empty impression list, and where impressions are stored. */
    public static final CampaignImpressionList c = CampaignImpressionList.getDefaultInstance();
    public final ProtoStorageClient a = new ProtoStorageClient();
    private CampaignImpressionList impressions;

    /** All stored impressions: none until some are stored. */
    public Maybe<CampaignImpressionList> a() {
        return impressions == null ? Maybe.empty() : Maybe.just(impressions);
    }
}
