// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.concurrent.Executor;

public class InAppMessageStreamManager {
    /** The campaign cache, schedulers, impression store, analytics, test-device state, installations, data collection and executor. */
    public final CampaignCacheClient c = new CampaignCacheClient();
    public final Schedulers f = new Schedulers();
    public final ImpressionStorageClient g = new ImpressionStorageClient();
    public final AnalyticsEventsManager j = new AnalyticsEventsManager();
    public final TestDeviceHelper k = new TestDeviceHelper();
    public final FirebaseInstallationsApi m;
    public final DataCollectionHelper n = new DataCollectionHelper();
    public final Executor o;

    public InAppMessageStreamManager(FirebaseInstallationsApi installations, Executor executor) {
        m = installations;
        o = executor;
    }
}
